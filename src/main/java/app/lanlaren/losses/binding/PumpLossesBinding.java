/*
 * Abstract binding for the pump losses layout that keeps one typed binding per included row:
 * spinner, checkbox and text rows, among others, plus the result lines. PumpLossesBindingImpl
 * picks each from a fixed slot of its bindings array and passes it to this constructor, which
 * stores it in a final field.
 */
package app.lanlaren.losses.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PumpLossesBinding extends ViewDataBinding {

    /**
     * PumpLossesBindingImpl fills this from bindings[25], the second row_spinner listed under
     * index 5 of its INCLUDES table.
     */
    public final BaseSpinnerBinding dischargeDiameter;
    /**
     * Comes from bindings[24], the first row_spinner under entry 5.
     */
    public final BaseSpinnerBinding dischargeFlow;
    /**
     * Comes from bindings[28], the row_friction_factor under entry 5.
     */
    public final SingleRowBase dischargeRow;
    /**
     * Comes from bindings[27], the third row_spinner under entry 5.
     */
    public final BaseSpinnerBinding dischargeLength;
    /**
     * Comes from bindings[29], the row_output under entry 5.
     */
    public final TextRowBase dischargeHeadLoss;
    /**
     * Comes from bindings[26], the row_velocity under entry 5.
     */
    public final BaseRowBinding dischargeFittingsRow;
    /**
     * Comes from bindings[32], the second row_spinner under entry 7.
     */
    public final BaseSpinnerBinding fittingDiameter;
    /**
     * Comes from bindings[31], the first row_spinner under entry 7.
     */
    public final BaseSpinnerBinding fittingFlow;
    /**
     * Comes from bindings[34], the row_loss_coefficient under entry 7.
     */
    public final AltRowBase fittingRow;
    /**
     * Comes from bindings[35], the row_output under entry 7.
     */
    public final TextRowBase fittingHeadLoss;
    /**
     * Comes from bindings[33], the row_velocity under entry 7.
     */
    public final BaseRowBinding fittingTextRow;
    /**
     * Comes from bindings[12], the first row_checkbox under entry 2.
     */
    public final CheckboxRowBase dischargeElevation;
    /**
     * Comes from bindings[23], the only row under entry 4.
     */
    public final BaseTextBinding dischargeTotal;
    /**
     * Comes from bindings[14], the second row_checkbox under entry 2.
     */
    public final CheckboxRowBase dischargePressure;
    /**
     * Comes from bindings[16], the third row_checkbox under entry 2.
     */
    public final CheckboxRowBase dischargeVelocity;
    /**
     * Comes from bindings[30], the only row under entry 6.
     */
    public final BaseTextBinding suctionTotal;
    /**
     * Comes from bindings[10], the second row_spinner under entry 1.
     */
    public final BaseSpinnerBinding fluidFlow;
    /**
     * Comes from bindings[9], the first row_spinner under entry 1.
     */
    public final BaseSpinnerBinding fluidDensity;
    /**
     * Comes from bindings[17], the row_text_views that closes entry 2.
     */
    public final BaseTextBinding headRow;
    /**
     * Comes from bindings[39], the fourth of six row_text_views under entry 8.
     */
    public final BaseTextBinding resultDischargePipesLosses;
    /**
     * Comes from bindings[40], the fifth row_text_views under entry 8.
     */
    public final BaseTextBinding resultFittingsLosses;
    /**
     * Comes from bindings[36], the first row_text_views under entry 8.
     */
    public final BaseTextBinding resultNetHead;
    /**
     * Comes from bindings[38], the third row_text_views under entry 8.
     */
    public final BaseTextBinding resultSuctionPipeLosses;
    /**
     * Comes from bindings[41], the last row_text_views under entry 8.
     */
    public final BaseTextBinding resultTotalHead;
    /**
     * Comes from bindings[37], the second row_text_views under entry 8.
     */
    public final BaseTextBinding resultTotalHeadLoss;
    /**
     * Comes from bindings[11], the first row_spinner under entry 2.
     */
    public final BaseSpinnerBinding suctionElevation;
    /**
     * Comes from bindings[18], the first row_spinner under entry 3.
     */
    public final BaseSpinnerBinding suctionDiameter;
    /**
     * Comes from bindings[21], the row_friction_factor under entry 3.
     */
    public final SingleRowBase suctionRow;
    /**
     * Comes from bindings[20], the second row_spinner under entry 3.
     */
    public final BaseSpinnerBinding suctionLength;
    /**
     * Comes from bindings[22], the row_text_views closing entry 3.
     */
    public final BaseTextBinding suctionHead;
    /**
     * Comes from bindings[19], the row_velocity under entry 3.
     */
    public final BaseRowBinding suctionTextRow;
    /**
     * Comes from bindings[13], the second row_spinner under entry 2.
     */
    public final BaseSpinnerBinding suctionPressure;
    /**
     * Comes from bindings[15], the third row_spinner under entry 2.
     */
    public final BaseSpinnerBinding suctionVelocity;

    public PumpLossesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddCurrentDischargePipeLosses, Button btnAddCurrentFittingLosses, TableLayout tlDischargePipesLossesList, TableLayout tlFittingsLossesList, BaseSpinnerBinding dischargeDiameter, BaseSpinnerBinding dischargeFlow, SingleRowBase dischargeRow, BaseSpinnerBinding dischargeLength, TextRowBase dischargeHeadLoss, BaseRowBinding dischargeFittingsRow, BaseSpinnerBinding fittingDiameter, BaseSpinnerBinding fittingFlow, AltRowBase fittingRow, TextRowBase fittingHeadLoss, BaseRowBinding fittingTextRow, CheckboxRowBase dischargeElevation, BaseTextBinding dischargeTotal, CheckboxRowBase dischargePressure, CheckboxRowBase dischargeVelocity, BaseTextBinding suctionTotal, BaseSpinnerBinding fluidFlow, BaseSpinnerBinding fluidDensity, BaseTextBinding headRow, BaseTextBinding resultDischargePipesLosses, BaseTextBinding resultFittingsLosses, BaseTextBinding resultNetHead, BaseTextBinding resultSuctionPipeLosses, BaseTextBinding resultTotalHead, BaseTextBinding resultTotalHeadLoss, BaseSpinnerBinding suctionElevation, BaseSpinnerBinding suctionDiameter, SingleRowBase suctionRow, BaseSpinnerBinding suctionLength, BaseTextBinding suctionHead, BaseRowBinding suctionTextRow, BaseSpinnerBinding suctionPressure, BaseSpinnerBinding suctionVelocity, TextView tvDischargePipeLossesTableInfo, TextView tvFittingLossesTableInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        // each included row binding is linked back to this containing binding
        this.dischargeDiameter = dischargeDiameter;
        // A null argument leaves its field null and skips this link; the same guard repeats for
        // every row below.
        if (this.dischargeDiameter != null) {
            this.dischargeDiameter.i = this;
        }
        this.dischargeFlow = dischargeFlow;
        if (this.dischargeFlow != null) {
            this.dischargeFlow.i = this;
        }
        this.dischargeRow = dischargeRow;
        if (this.dischargeRow != null) {
            this.dischargeRow.i = this;
        }
        this.dischargeLength = dischargeLength;
        if (this.dischargeLength != null) {
            this.dischargeLength.i = this;
        }
        this.dischargeHeadLoss = dischargeHeadLoss;
        if (this.dischargeHeadLoss != null) {
            this.dischargeHeadLoss.i = this;
        }
        this.dischargeFittingsRow = dischargeFittingsRow;
        if (this.dischargeFittingsRow != null) {
            this.dischargeFittingsRow.i = this;
        }
        this.fittingDiameter = fittingDiameter;
        if (this.fittingDiameter != null) {
            this.fittingDiameter.i = this;
        }
        this.fittingFlow = fittingFlow;
        if (this.fittingFlow != null) {
            this.fittingFlow.i = this;
        }
        this.fittingRow = fittingRow;
        if (this.fittingRow != null) {
            this.fittingRow.i = this;
        }
        this.fittingHeadLoss = fittingHeadLoss;
        if (this.fittingHeadLoss != null) {
            this.fittingHeadLoss.i = this;
        }
        this.fittingTextRow = fittingTextRow;
        if (this.fittingTextRow != null) {
            this.fittingTextRow.i = this;
        }
        this.dischargeElevation = dischargeElevation;
        if (this.dischargeElevation != null) {
            this.dischargeElevation.i = this;
        }
        this.dischargeTotal = dischargeTotal;
        if (this.dischargeTotal != null) {
            this.dischargeTotal.i = this;
        }
        this.dischargePressure = dischargePressure;
        if (this.dischargePressure != null) {
            this.dischargePressure.i = this;
        }
        this.dischargeVelocity = dischargeVelocity;
        if (this.dischargeVelocity != null) {
            this.dischargeVelocity.i = this;
        }
        this.suctionTotal = suctionTotal;
        if (this.suctionTotal != null) {
            this.suctionTotal.i = this;
        }
        this.fluidFlow = fluidFlow;
        if (this.fluidFlow != null) {
            this.fluidFlow.i = this;
        }
        this.fluidDensity = fluidDensity;
        if (this.fluidDensity != null) {
            this.fluidDensity.i = this;
        }
        this.headRow = headRow;
        if (this.headRow != null) {
            this.headRow.i = this;
        }
        this.resultDischargePipesLosses = resultDischargePipesLosses;
        if (this.resultDischargePipesLosses != null) {
            this.resultDischargePipesLosses.i = this;
        }
        this.resultFittingsLosses = resultFittingsLosses;
        if (this.resultFittingsLosses != null) {
            this.resultFittingsLosses.i = this;
        }
        this.resultNetHead = resultNetHead;
        if (this.resultNetHead != null) {
            this.resultNetHead.i = this;
        }
        this.resultSuctionPipeLosses = resultSuctionPipeLosses;
        if (this.resultSuctionPipeLosses != null) {
            this.resultSuctionPipeLosses.i = this;
        }
        this.resultTotalHead = resultTotalHead;
        if (this.resultTotalHead != null) {
            this.resultTotalHead.i = this;
        }
        this.resultTotalHeadLoss = resultTotalHeadLoss;
        if (this.resultTotalHeadLoss != null) {
            this.resultTotalHeadLoss.i = this;
        }
        this.suctionElevation = suctionElevation;
        if (this.suctionElevation != null) {
            this.suctionElevation.i = this;
        }
        this.suctionDiameter = suctionDiameter;
        if (this.suctionDiameter != null) {
            this.suctionDiameter.i = this;
        }
        this.suctionRow = suctionRow;
        if (this.suctionRow != null) {
            this.suctionRow.i = this;
        }
        this.suctionLength = suctionLength;
        if (this.suctionLength != null) {
            this.suctionLength.i = this;
        }
        this.suctionHead = suctionHead;
        if (this.suctionHead != null) {
            this.suctionHead.i = this;
        }
        this.suctionTextRow = suctionTextRow;
        if (this.suctionTextRow != null) {
            this.suctionTextRow.i = this;
        }
        this.suctionPressure = suctionPressure;
        if (this.suctionPressure != null) {
            this.suctionPressure.i = this;
        }
        this.suctionVelocity = suctionVelocity;
        if (this.suctionVelocity != null) {
            this.suctionVelocity.i = this;
        }
    }
}
