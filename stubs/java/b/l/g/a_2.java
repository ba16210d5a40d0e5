// Stand-in for the data binding runtime: the view-tag key under which a root holds its binding.
package b.l.g;

public class a_2 {

    public static final int dataBinding = com.ucaneng.lanlaren.R.id.dataBinding;
}
