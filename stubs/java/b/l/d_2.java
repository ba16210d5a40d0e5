// Stand-in for the data binding runtime: the binding component type.
package b.l;

public interface d_2 {
}
