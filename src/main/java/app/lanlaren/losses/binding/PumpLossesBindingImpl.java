/*
 * Concrete binding for the pump losses layout. Its static tables, passed to ViewDataBinding.a,
 * list the row layouts under each container index and the extra view ids, and the constructor
 * casts the returned slots into the included row bindings and the TableLayouts around them. e()
 * sets a single full-rebind bit and calls e() on every included binding. a() fills fixed strings
 * and unit lists only while that bit is set, then calls b() on each child. d() reports pending
 * work from its own flags or any child's.
 */
package app.lanlaren.losses.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.ucaneng.lanlaren.R;

public class PumpLossesBindingImpl extends PumpLossesBinding {

    public static final ViewDataBinding.c_2 INCLUDES;
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    // included row layouts per container table, and ids of the views outside them
    static {
        // The 48 here and in the public constructor covers slots 0 to 47, and the private
        // constructor reads every one of them. Each INCLUDES.a call gives an index, then layout
        // names, slot numbers and layout resources as three parallel arrays that must keep the
        // same length and order.
        INCLUDES = new ViewDataBinding.c_2(48);
        // Entry 1 lists row_spinner twice, for slots 9 and 10; the constructor reads bindings[9]
        // as fluidDensity and bindings[10] as fluidFlow.
        INCLUDES.a(1, new String[]{"row_spinner", "row_spinner"}, new int[]{9, 10},
                new int[]{R.layout.row_spinner, R.layout.row_spinner});
        // Entry 2, slots 11 to 17, is the only one with row_checkbox, alternating three spinners
        // with three checkboxes before a closing row_text_views.
        INCLUDES.a(2, new String[]{"row_spinner", "row_checkbox", "row_spinner", "row_checkbox", "row_spinner",
                "row_checkbox", "row_text_views"}, new int[]{11, 12, 13, 14, 15, 16, 17},
                new int[]{R.layout.row_spinner, R.layout.row_checkbox,
                R.layout.row_spinner, R.layout.row_checkbox,
                R.layout.row_spinner, R.layout.row_checkbox,
                R.layout.row_text_views});
        // Entry 3, slots 18 to 22, ends in row_text_views, while entries 5 and 7 end in
        // row_output, which the constructor casts to TextRowBase.
        INCLUDES.a(3, new String[]{"row_spinner", "row_velocity", "row_spinner", "row_friction_factor", "row_text_views"},
                new int[]{18, 19, 20, 21, 22},
                new int[]{R.layout.row_spinner, R.layout.row_velocity,
                R.layout.row_spinner, R.layout.row_friction_factor,
                R.layout.row_text_views});
        // Entries 4 and 6 each hold one row_text_views, slots 23 and 30, read as dischargeTotal
        // and suctionTotal.
        INCLUDES.a(4, new String[]{"row_text_views"}, new int[]{23},
                new int[]{R.layout.row_text_views});
        // Entry 5 holds three spinners, slots 24, 25 and 27, around row_velocity at 26; entry 7
        // has only two.
        INCLUDES.a(5, new String[]{"row_spinner", "row_spinner", "row_velocity", "row_spinner", "row_friction_factor",
                "row_output"}, new int[]{24, 25, 26, 27, 28, 29},
                new int[]{R.layout.row_spinner, R.layout.row_spinner,
                R.layout.row_velocity, R.layout.row_spinner,
                R.layout.row_friction_factor, R.layout.row_output});
        INCLUDES.a(6, new String[]{"row_text_views"}, new int[]{30},
                new int[]{R.layout.row_text_views});
        // Entry 7 puts row_loss_coefficient at slot 34 where entries 3 and 5 have
        // row_friction_factor, and the constructor casts it to AltRowBase.
        INCLUDES.a(7, new String[]{"row_spinner", "row_spinner", "row_velocity", "row_loss_coefficient", "row_output"},
                new int[]{31, 32, 33, 34, 35},
                new int[]{R.layout.row_spinner, R.layout.row_spinner,
                R.layout.row_velocity, R.layout.row_loss_coefficient,
                R.layout.row_output});
        // Entry 8 holds six row_text_views, slots 36 to 41, which become the six result bindings.
        INCLUDES.a(8, new String[]{"row_text_views", "row_text_views", "row_text_views", "row_text_views", "row_text_views",
                "row_text_views"}, new int[]{36, 37, 38, 39, 40, 41},
                new int[]{R.layout.row_text_views,
                R.layout.row_text_views, R.layout.row_text_views,
                R.layout.row_text_views, R.layout.row_text_views,
                R.layout.row_text_views});
        // Slots 42 to 47 are keyed by view id instead of appearing in INCLUDES. The constructor
        // casts 42 and 45 to TableLayout, 43 and 46 to TextView, and 44 and 47 to Button.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tl_discharge_pipes_losses_list, 42);
        VIEW_ID_MAP.put(R.id.tv_discharge_pipe_losses_table_info, 43);
        VIEW_ID_MAP.put(R.id.btn_add_current_discharge_pipe_losses, 44);
        VIEW_ID_MAP.put(R.id.tl_fittings_losses_list, 45);
        VIEW_ID_MAP.put(R.id.tv_fitting_losses_table_info, 46);
        VIEW_ID_MAP.put(R.id.btn_add_current_fitting_losses, 47);
    }

    /**
     * Slots 1 to 8 are the TableLayouts whose numbers key the INCLUDES entries, and slot 0 is the
     * ScrollView; all are cast and have their tags cleared during construction.
     */
    public final TableLayout mboundView1;
    public final TableLayout mboundView2;
    public final TableLayout mboundView3;
    public final TableLayout mboundView4;
    public final TableLayout mboundView5;
    public final TableLayout mboundView6;
    public final TableLayout mboundView7;
    public final ScrollView mboundView0;
    public final TableLayout mboundView8;
    /**
     * All bits start set, but construction ends in e(), which replaces them with 1L << 33, that is
     * 0x200000000L. a() tests only that bit, and d() any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public PumpLossesBindingImpl(b.l.d_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 48, INCLUDES, VIEW_ID_MAP));
    }

    private PumpLossesBindingImpl(b.l.d_2 _bindingComponent, View _root, Object[] bindings) {
        // The row arguments follow the superclass parameter order, not slot order:
        // dischargeDiameter is bindings[25] and dischargeFlow is bindings[24]. Moving a parameter
        // there means moving its cast here. A cast to the wrong type fails at once with
        // ClassCastException.
        super(_bindingComponent, _root, 33
              , (android.widget.Button) bindings[44]
              , (android.widget.Button) bindings[47]
              , (android.widget.TableLayout) bindings[42]
              , (android.widget.TableLayout) bindings[45]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[25]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[24]
              , (app.lanlaren.losses.binding.SingleRowBase) bindings[28]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[27]
              , (app.lanlaren.losses.binding.TextRowBase) bindings[29]
              , (app.lanlaren.losses.binding.BaseRowBinding) bindings[26]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[32]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[31]
              , (app.lanlaren.losses.binding.AltRowBase) bindings[34]
              , (app.lanlaren.losses.binding.TextRowBase) bindings[35]
              , (app.lanlaren.losses.binding.BaseRowBinding) bindings[33]
              , (app.lanlaren.losses.binding.CheckboxRowBase) bindings[12]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[23]
              , (app.lanlaren.losses.binding.CheckboxRowBase) bindings[14]
              , (app.lanlaren.losses.binding.CheckboxRowBase) bindings[16]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[30]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[10]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[9]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[17]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[39]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[40]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[36]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[38]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[41]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[37]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[11]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[18]
              , (app.lanlaren.losses.binding.SingleRowBase) bindings[21]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[20]
              , (app.lanlaren.losses.binding.BaseTextBinding) bindings[22]
              , (app.lanlaren.losses.binding.BaseRowBinding) bindings[19]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[13]
              , (app.lanlaren.losses.binding.BaseSpinnerBinding) bindings[15]
              , (android.widget.TextView) bindings[43]
              , (android.widget.TextView) bindings[46]
              );
        // The ScrollView in slot 0 is cast after the eight tables; any order works because each
        // slot is read independently.
        this.mboundView1 = (TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TableLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TableLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TableLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TableLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TableLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TableLayout) bindings[8];
        this.mboundView8.setTag(null);
        // View.setTag(int, Object) stores this binding on the root under the dataBinding key, so
        // code holding only the root view can read it back with getTag and the same key.
        _root.setTag(b.l.g.a_2.dataBinding, this);
        // This call comes last because e() calls e() on every included binding field, and those
        // fields are only set by the super(...) call above.
        e();
    }

    /**
     * Reports pending work when its own flags are nonzero or any included binding's d() returns
     * true. It visits them in slot order 9 to 41, as a() and e() do, and stops at the first true.
     * Only its own flags are read under the lock.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fluidDensity.d()) {
            return true;
        }
        if (fluidFlow.d()) {
            return true;
        }
        if (suctionElevation.d()) {
            return true;
        }
        if (dischargeElevation.d()) {
            return true;
        }
        if (suctionPressure.d()) {
            return true;
        }
        if (dischargePressure.d()) {
            return true;
        }
        if (suctionVelocity.d()) {
            return true;
        }
        if (dischargeVelocity.d()) {
            return true;
        }
        if (headRow.d()) {
            return true;
        }
        if (suctionDiameter.d()) {
            return true;
        }
        if (suctionTextRow.d()) {
            return true;
        }
        if (suctionLength.d()) {
            return true;
        }
        if (suctionRow.d()) {
            return true;
        }
        if (suctionHead.d()) {
            return true;
        }
        if (dischargeTotal.d()) {
            return true;
        }
        if (dischargeFlow.d()) {
            return true;
        }
        if (dischargeDiameter.d()) {
            return true;
        }
        if (dischargeFittingsRow.d()) {
            return true;
        }
        if (dischargeLength.d()) {
            return true;
        }
        if (dischargeRow.d()) {
            return true;
        }
        if (dischargeHeadLoss.d()) {
            return true;
        }
        if (suctionTotal.d()) {
            return true;
        }
        if (fittingFlow.d()) {
            return true;
        }
        if (fittingDiameter.d()) {
            return true;
        }
        if (fittingTextRow.d()) {
            return true;
        }
        if (fittingRow.d()) {
            return true;
        }
        if (fittingHeadLoss.d()) {
            return true;
        }
        if (resultNetHead.d()) {
            return true;
        }
        if (resultTotalHeadLoss.d()) {
            return true;
        }
        if (resultSuctionPipeLosses.d()) {
            return true;
        }
        if (resultDischargePipesLosses.d()) {
            return true;
        }
        if (resultFittingsLosses.d()) {
            return true;
        }
        if (resultTotalHead.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set after this point for
        // the next pass; the work below runs outside the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the static labels and unit lists are only set on a full rebind
        if ((dirtyFlags & 0x200000000L) != 0) {
            // All 42 calls in this block run only when bit 33 is set, so an ordinary pass with
            // dirtyFlags 0 goes straight to the child calls below. The row_velocity,
            // row_friction_factor and row_loss_coefficient rows receive nothing here.
            this.dischargeDiameter.setText(d.getResources().getString(R.string.diameter));
            this.dischargeDiameter.setItems(d.getResources().getStringArray(R.array.diameter_units));
            this.dischargeFlow.setText(d.getResources().getString(R.string.flow));
            this.dischargeFlow.setItems(d.getResources().getStringArray(R.array.flow_units));
            this.dischargeLength.setText(d.getResources().getString(R.string.length));
            this.dischargeLength.setItems(d.getResources().getStringArray(R.array.length_units));
            // dischargeHeadLoss and fittingHeadLoss are TextRowBase rows, so they take setLabel
            // where spinner and text rows take setText.
            this.dischargeHeadLoss.setLabel(d.getResources().getString(R.string.head_loss));
            this.fittingDiameter.setText(d.getResources().getString(R.string.diameter));
            this.fittingDiameter.setItems(d.getResources().getStringArray(R.array.diameter_units));
            this.fittingFlow.setText(d.getResources().getString(R.string.flow));
            this.fittingFlow.setItems(d.getResources().getStringArray(R.array.flow_units));
            this.fittingHeadLoss.setLabel(d.getResources().getString(R.string.head_loss));
            // Checkbox rows get both a label and a value; in CheckboxRowBindingImpl each setter
            // stores its string and sets its own dirty bit for that row's next a().
            this.dischargeElevation.setLabel(d.getResources().getString(R.string.discharge_elevation));
            this.dischargeElevation.setValue(d.getResources().getString(R.string.same_level));
            this.dischargeTotal.setText(d.getResources().getString(R.string.total));
            this.dischargePressure.setLabel(d.getResources().getString(R.string.discharge_pressure));
            this.dischargePressure.setValue(d.getResources().getString(R.string.same_pressure));
            this.dischargeVelocity.setLabel(d.getResources().getString(R.string.discharge_velocity));
            this.dischargeVelocity.setValue(d.getResources().getString(R.string.same_velocity));
            this.suctionTotal.setText(d.getResources().getString(R.string.total));
            this.fluidFlow.setText(d.getResources().getString(R.string.flow));
            this.fluidFlow.setItems(d.getResources().getStringArray(R.array.flow_units));
            this.fluidDensity.setText(d.getResources().getString(R.string.fluid_density));
            this.fluidDensity.setItems(d.getResources().getStringArray(R.array.density_units));
            this.headRow.setText(d.getResources().getString(R.string.head));
            this.resultDischargePipesLosses.setText(d.getResources().getString(R.string.result_discharge_pipes_losses));
            this.resultFittingsLosses.setText(d.getResources().getString(R.string.result_fittings_losses));
            this.resultNetHead.setText(d.getResources().getString(R.string.result_net_head));
            this.resultSuctionPipeLosses.setText(d.getResources().getString(R.string.result_suction_pipe_losses));
            this.resultTotalHead.setText(d.getResources().getString(R.string.result_total_head));
            this.resultTotalHeadLoss.setText(d.getResources().getString(R.string.result_total_head_loss));
            this.suctionElevation.setText(d.getResources().getString(R.string.suction_elevation));
            this.suctionElevation.setItems(d.getResources().getStringArray(R.array.length_units));
            this.suctionDiameter.setText(d.getResources().getString(R.string.diameter));
            this.suctionDiameter.setItems(d.getResources().getStringArray(R.array.diameter_units));
            this.suctionLength.setText(d.getResources().getString(R.string.length));
            this.suctionLength.setItems(d.getResources().getStringArray(R.array.length_units));
            this.suctionHead.setText(d.getResources().getString(R.string.head));
            this.suctionPressure.setText(d.getResources().getString(R.string.suction_pressure));
            this.suctionPressure.setItems(d.getResources().getStringArray(R.array.pressure_units));
            this.suctionVelocity.setText(d.getResources().getString(R.string.suction_velocity));
            this.suctionVelocity.setItems(d.getResources().getStringArray(R.array.velocity_units));
        }
        // b() is called on every included binding whether or not bit 33 was set, in slot order 9
        // to 41; these calls are the only place a() reaches the children.
        fluidDensity.b();
        fluidFlow.b();
        suctionElevation.b();
        dischargeElevation.b();
        suctionPressure.b();
        dischargePressure.b();
        suctionVelocity.b();
        dischargeVelocity.b();
        headRow.b();
        suctionDiameter.b();
        suctionTextRow.b();
        suctionLength.b();
        suctionRow.b();
        suctionHead.b();
        dischargeTotal.b();
        dischargeFlow.b();
        dischargeDiameter.b();
        dischargeFittingsRow.b();
        dischargeLength.b();
        dischargeRow.b();
        dischargeHeadLoss.b();
        suctionTotal.b();
        fittingFlow.b();
        fittingDiameter.b();
        fittingTextRow.b();
        fittingRow.b();
        fittingHeadLoss.b();
        resultNetHead.b();
        resultTotalHeadLoss.b();
        resultSuctionPipeLosses.b();
        resultDischargePipesLosses.b();
        resultFittingsLosses.b();
        resultTotalHead.b();
    }

    @Override
    public void e() {
        // Only bit 33 is set, so the next a() refills all labels and unit lists. The included
        // bindings then get e() in slot order, and f() runs for this binding last.
        synchronized (this) {
            mDirtyFlags = 0x200000000L;
        }
        fluidDensity.e();
        fluidFlow.e();
        suctionElevation.e();
        dischargeElevation.e();
        suctionPressure.e();
        dischargePressure.e();
        suctionVelocity.e();
        dischargeVelocity.e();
        headRow.e();
        suctionDiameter.e();
        suctionTextRow.e();
        suctionLength.e();
        suctionRow.e();
        suctionHead.e();
        dischargeTotal.e();
        dischargeFlow.e();
        dischargeDiameter.e();
        dischargeFittingsRow.e();
        dischargeLength.e();
        dischargeRow.e();
        dischargeHeadLoss.e();
        suctionTotal.e();
        fittingFlow.e();
        fittingDiameter.e();
        fittingTextRow.e();
        fittingRow.e();
        fittingHeadLoss.e();
        resultNetHead.e();
        resultTotalHeadLoss.e();
        resultSuctionPipeLosses.e();
        resultDischargePipesLosses.e();
        resultFittingsLosses.e();
        resultTotalHead.e();
        f();
    }
}
