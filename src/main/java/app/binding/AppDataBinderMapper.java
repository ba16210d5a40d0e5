/*
 * Turns an inflated layout's view into its generated ViewDataBinding. A layout resource id is
 * mapped to a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, and the code selects a switch
 * case. The view's tag must equal the expected "layout/<name>_0" string before the binding is
 * built. Unknown layouts yield null, a missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException. The View-array variant only checks that the first view has a tag and
 * returns null for every layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lanlaren.losses.binding.AltRowBindingImpl;
import app.lanlaren.losses.binding.CheckboxRowBindingImpl;
import app.lanlaren.losses.binding.LabelRowBinding;
import app.lanlaren.losses.binding.PlainRowBinding;
import app.lanlaren.losses.binding.PumpLossesBindingImpl;
import app.lanlaren.losses.binding.SingleRowBindingImpl;
import app.lanlaren.losses.binding.SpinnerRowBinding;
import app.lanlaren.losses.binding.TableRowBinding;
import app.lanlaren.losses.binding.TextRowBinding;

import b.l.b_2;
import b.l.d_2;

import com.ucaneng.lanlaren.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends b_2 {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a layout
   * this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTHEAD = 1;

  private static final int LAYOUT_ROWCHECKBOX = 2;

  private static final int LAYOUT_ROWFRICTIONFACTOR = 3;

  private static final int LAYOUT_ROWLOSSCOEFFICIENT = 4;

  private static final int LAYOUT_ROWOUTPUT = 5;

  private static final int LAYOUT_ROWSPINNER = 6;

  private static final int LAYOUT_ROWTEXTVIEWS = 7;

  private static final int LAYOUT_ROWTOTALHEAD = 8;

  private static final int LAYOUT_ROWVELOCITY = 9;

  /**
   * Sized for the nine layouts registered in the static block below; the methods here only read
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head, LAYOUT_FRAGMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_checkbox, LAYOUT_ROWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_friction_factor, LAYOUT_ROWFRICTIONFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loss_coefficient, LAYOUT_ROWLOSSCOEFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_output, LAYOUT_ROWOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner, LAYOUT_ROWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_text_views, LAYOUT_ROWTEXTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_total_head, LAYOUT_ROWTOTALHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_velocity, LAYOUT_ROWVELOCITY);
  }

  /**
   * Example: a view from R.layout.row_velocity looks up code 9, must carry the tag
   * "layout/row_velocity_0", and yields a TableRowBinding. A layout id absent from the table gives
   * 0, and null is returned without reading the tag.
   */
  @Override
  public ViewDataBinding a(d_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Tags are checked only for known layouts, where a missing tag is an error rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Binding class names do not follow layout names
      // (row_output gives PlainRowBinding), so use this table, not the names, when adding a
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHEAD: {
          if ("layout/fragment_head_0".equals(tag)) {
            return new PumpLossesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKBOX: {
          if ("layout/row_checkbox_0".equals(tag)) {
            return new CheckboxRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFRICTIONFACTOR: {
          if ("layout/row_friction_factor_0".equals(tag)) {
            return new SingleRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_friction_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOSSCOEFFICIENT: {
          if ("layout/row_loss_coefficient_0".equals(tag)) {
            return new AltRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_loss_coefficient is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOUTPUT: {
          if ("layout/row_output_0".equals(tag)) {
            return new PlainRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNER: {
          if ("layout/row_spinner_0".equals(tag)) {
            return new SpinnerRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEXTVIEWS: {
          if ("layout/row_text_views_0".equals(tag)) {
            return new TextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_text_views is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOTALHEAD: {
          if ("layout/row_total_head_0".equals(tag)) {
            return new LabelRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_total_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVELOCITY: {
          if ("layout/row_velocity_0".equals(tag)) {
            return new TableRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_velocity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the table, because every case returns or throws.
    return null;
  }

  /**
   * For several root views: a null or empty array gives null. For a known layout, views[0] must
   * have a tag or this throws. The result is null in every other case.
   */
  @Override
  public ViewDataBinding a(d_2 bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a fresh list of exactly one element, a new b.l.g.b.a_2, on every call.
   */
  @Override
  public List<b_2> a() {
    ArrayList<b_2> result = new ArrayList<b_2>(1);
    result.add(new b.l.g.b.a_2());
    return result;
  }
}
