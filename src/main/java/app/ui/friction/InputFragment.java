/*
 * Runs a pump head screen. Typed values go into a SystemLoss calculator, and after each change
 * updateResults copies the static head, suction, discharge, fitting and total figures into result
 * rows. FieldTextWatcher writes straight into the calculator's static head and suction pipe.
 * PipeTextWatcher and FittingTextWatcher fill a pending currentDischargePipe or currentFitting,
 * which the add listeners hand to the calculator and draw as a metric and imperial table row pair.
 * In the free build, some edits and friction-factor lookups depend on AdManager availability; when
 * blocked, a popup dialog is shown instead. onCreateView must run before any listener fires, since
 * it creates the calculator, rows, dialogs and colours they all use.
 */
package app.ui.friction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valnoza.lanlaren.MainActivity;
import com.ucaneng.lanlaren.R;

import app.ads.AdManager;
import app.ads.AdUnit;
import app.ads.UserEarnedListener;
import app.analytics.event.AdEvent;
import app.common.util.NumberUtils;
import hydraulics.units.Measurement;
import hydraulics.network.SystemLoss;
import hydraulics.network.loss.ElevationChange;
import hydraulics.network.loss.FrictionHeadLoss;
import hydraulics.network.loss.PipeFrictionLoss;
import app.sizing.pipe.PipeSizing;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;
import app.ui.rows.ButtonRow;
import app.ui.rows.CheckBoxRow;
import app.ui.rows.InputRow;
import app.ui.rows.ResultRow;
import app.ui.rows.SpinnerRow;
import app.ui.rows.VelocityRow;
import app.ui.widgets.HighlightRow;
import app.ui.widgets.HighlightTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Head calculation screen: static head, suction pipe, discharge pipes and fittings losses
 */
public class InputFragment extends Fragment {

    /**
     * Static, so shared by every instance and overwritten each time onCreateView runs. It marks
     * labels whose value was accepted and add buttons that are enabled; disabledTextColor marks
     * the opposite.
     */
    public static int enabledTextColor;
    public static int disabledTextColor;

    public static int toolbarColor;
    public static int whiteColor;

    /**
     * Shown when a focused edit of a pending discharge pipe or fitting is blocked. Its two buttons
     * carry the LOSS_CALCULATION unit.
     */
    public Dialog downloadProDialog;
    /**
     * Shown when a friction-factor lookup is blocked. It uses the same popup layout as
     * downloadProDialog, but its buttons carry the FRICTION_FACTOR_CALCULATION unit.
     */
    public Dialog frictionProDialog;
    /**
     * Created only when MainActivity.proVersion is false at onCreateView, so it is null in the pro
     * build. Callers test proVersion first in the same condition, or check for null as
     * onActivityResult does.
     */
    public AdManager adManager;

    /**
     * Holds the static head, the suction pipe, the committed discharge pipes and the committed
     * fittings. Pending entries stay outside it until an add button is pressed.
     */
    public SystemLoss calculator;
    /**
     * Taken from getContext in onCreateView and used to build dialogs, toasts and the dynamic
     * table rows.
     */
    public Context context;

    /**
     * Background for the imperial row of each table entry, so every metric and imperial pair ends
     * with a border.
     */
    public Drawable bottomBorderDrawable;

    // Fluid properties
    public SpinnerRow fluidDensityRow;

    // Suction tank properties
    public SpinnerRow flowRow;
    /**
     * The suction elevation, velocity and pressure rows each own the unit spinner that bindRowPair
     * also gives to the matching discharge row.
     */
    public SpinnerRow suctionElevationRow;
    public SpinnerRow suctionVelocityRow;
    public SpinnerRow suctionPressureRow;

    // Discharge tank properties
    public CheckBoxRow dischargeElevationRow;
    public CheckBoxRow dischargeVelocityRow;
    public CheckBoxRow dischargePressureRow;

    /**
     * Shows the same staticHead.head measurement as resultNetHeadRow; one sits in the static head
     * section and the other in the summary.
     */
    public ResultRow netHeadTotalRow;

    public ResultRow resultNetHeadRow;
    public ResultRow resultSuctionLossesRow;
    public ResultRow resultDischargeLossesRow;
    public ResultRow resultFittingLossesRow;
    public ResultRow resultTotalLossRow;
    /**
     * Filled from calculator.head. resultTotalLossRow, by contrast, is summed in updateResults.
     */
    public ResultRow resultTotalHeadRow;

    // Suction pipe losses
    public SpinnerRow suctionPipeLengthRow;
    public SpinnerRow suctionPipeDiameterRow;
    public VelocityRow suctionPipeVelocityRow;
    /**
     * Its button opens the friction lookup with request code 1, and its input receives the
     * returned factor.
     */
    public ButtonRow suctionPipeFrictionRow;
    public ResultRow suctionPipeLossesTotalRow;

    // Discharge pipe losses
    public TableLayout dischargePipesLossesList;
    /**
     * Placeholder text made INVISIBLE once the first discharge pipe is added. It is never made
     * visible again here.
     */
    public TextView dischargePipesLossesInfo;
    /**
     * The pending discharge pipe. PipeTextWatcher creates it on first use, and PipeAddListener
     * sets it back to null after committing it. It may be null when updateResults passes it to the
     * velocity and loss rows.
     */
    public PipeFrictionLoss currentDischargePipe;
    public SpinnerRow currentDischargeFlowRow;
    public SpinnerRow currentDischargeDiameterRow;
    public SpinnerRow currentDischargeLengthRow;
    public VelocityRow currentDischargeVelocityRow;
    public ButtonRow currentDischargeFrictionRow;
    public ResultRow currentDischargeLossRow;
    public ResultRow dischargeLossTotalRow;
    /**
     * Enabled only while the pending pipe's head is positive, so only pipes with a positive head
     * reach the table.
     */
    public Button addDischargeLossButton;

    // Fitting losses
    public TableLayout fittingLossesList;
    public TextView fittingLossesInfo;
    /**
     * The pending fitting. FittingTextWatcher creates it on first use, and FittingAddListener sets
     * it back to null after committing it.
     */
    public FrictionHeadLoss currentFitting;
    public SpinnerRow currentFittingFlowRow;
    public SpinnerRow currentFittingDiameterRow;
    public VelocityRow currentFittingVelocityRow;
    public ButtonRow currentFittingCoefficientRow;
    public ResultRow currentFittingLossesRow;
    public ResultRow fittingLossesTotalRow;
    public Button addFittingLossButton;

    /**
     * Handles both popup buttons. feature selects the ad unit whose state is used by the watch-ad
     * branch; the download branch ignores it.
     */
    public class PopupButtonListener implements View.OnClickListener {

        public final AdUnit feature;

        public PopupButtonListener(AdUnit feature) {
            this.feature = feature;
        }

        @Override
        public void onClick(View v) {
            // Ids other than the two popup buttons fall through the switch, but the dialogs below
            // are still dismissed.
            switch (v.getId()) {
                case R.id.btn_popup_download_pro_version:
                    // First tries the store's own URI scheme. When no app can handle it,
                    // ActivityNotFoundException makes the code send the same listing as a web page
                    // instead.
                    try {
                        Intent intent =
                            new Intent(Intent.ACTION_VIEW,
                                       Uri.parse("market://details?id=com.example.app"));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Intent intent =
                            new Intent(Intent.ACTION_VIEW,
                                       Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_popup_watch_ad:
                    // The rewarded ad held in the feature's entry in adStates. It is null when
                    // none is loaded, which leads to the load path in the else branch.
                    c.b.b.b.a.e0.b_2 rewardedAd = adManager.adStates.get(feature).rewardedAd;
                    if (rewardedAd != null) {
                        MainActivity.analytics.logEvent(AdEvent.AD_REQUESTED_AVAILABLE, null);
                        rewardedAd.a(adManager.activity, new UserEarnedListener(adManager, feature));
                    } else {
                        // No rewarded ad is ready. A load is requested and the feature's state is
                        // cleared. showPending is set only after reset(), with the loading dialog
                        // up while the ad loads.
                        adManager.loadAd(feature);
                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        adManager.adStates.get(feature).reset();
                        MainActivity.analytics.logEvent(AdEvent.AD_REQUESTED_NOT_AVAILABLE, null);
                        adManager.loadingDialog.show();
                        adManager.adStates.get(feature).showPending = true;
                    }
                    break;
            }
            // Both dialogs are dismissed whichever one hosted the clicked button, since both use
            // the same layout and ids.
            downloadProDialog.dismiss();
            frictionProDialog.dismiss();
        }
    }

    /**
     * Receives the friction factor from FrictionFragment, which FrictionFactorListener registered
     * through setTargetFragment. Nothing happens unless the result is RESULT_OK with data. A
     * missing extra reads as 0, and a zero factor is never written to an input.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            double frictionFactor = data.getDoubleExtra("frictionFactor", 0);
            // The same precision argument 4 is used for friction factors in the discharge table,
            // so the input and the table show matching text.
            String text = NumberUtils.format(frictionFactor, 4);
            if (frictionFactor != 0)
                switch (requestCode) {
                    // Code 1 goes to the suction pipe input and code 2 to the current discharge
                    // pipe input. setText then fires that input's watcher, which stores the factor
                    // in the calculator or in the pending pipe.
                    case 1:
                        suctionPipeFrictionRow.input.requestFocus();
                        suctionPipeFrictionRow.input.setText(text);
                        break;
                    case 2:
                        currentDischargeFrictionRow.input.requestFocus();
                        currentDischargeFrictionRow.input.setText(text);
                        break;
                }
            // Runs after any OK result that carries data, even when the factor was 0. It is
            // skipped in the pro build, where adManager is null.
            if (adManager != null) {
                adManager.adStates.get(AdUnit.FRICTION_FACTOR_CALCULATION).reset();
            }
        }
    }

    /**
     * fieldId is the row id of the friction row whose button was pressed. It decides which pipe
     * supplies the values and which request code is used.
     */
    public class FrictionFactorListener implements View.OnClickListener {
        public final int fieldId;

        public FrictionFactorListener(int fieldId) {this.fieldId = fieldId;}

        @Override
        public void onClick(View view) {
            Bundle arguments;
            // requestCode ends as 1 for the suction pipe row, 2 for the current discharge pipe row.
            // onActivityResult switches on these same numbers to decide which input receives the
            // friction factor. For any other field, or when no discharge pipe has been started,
            // all values stay null and the toast below is shown.
            int requestCode = 0;
            Measurement diameter = null;
            Measurement flow = null;
            Measurement density = null;
            Measurement velocity = null;

            if (fieldId == R.id.tr_suction_pipe_friction_factor) {
                PipeSizing suctionPipe = calculator.suctionPipe;
                diameter = suctionPipe.diameter;
                flow = suctionPipe.flow;
                density = calculator.staticHead.pressureHead.density;
                velocity = suctionPipe.velocity;
                requestCode = 1;
            }
            // With no pending discharge pipe yet, the values stay null and the toast below is
            // shown, so a lookup needs at least one typed discharge value first.
            if (fieldId == R.id.tr_current_discharge_pipe_friction_factor
                && currentDischargePipe != null) {
                diameter = currentDischargePipe.diameter;
                flow = currentDischargePipe.flow;
                density = calculator.staticHead.pressureHead.density;
                velocity = currentDischargePipe.velocity;
                requestCode = 2;
            }

            // Only flow, diameter and density are validated here. Velocity is passed on as it
            // stands.
            boolean flowCorrect = (flow != null && flow.isPositive());
            boolean diameterCorrect = (diameter != null && diameter.isPositive());
            boolean densityCorrect = (density != null && density.isPositive());

            if (!(flowCorrect && diameterCorrect && densityCorrect)) {
                Toast.makeText(context,
                    "Flow, density and diameter should be correctly filled",
                    Toast.LENGTH_LONG).show();
            } else {
                // adManager is reached only in the free build, because proVersion is tested first.
                // When no lookup is allowed, the friction popup offers the store page or an ad.
                if (MainActivity.proVersion || adManager.isAdAvailable(AdUnit.FRICTION_FACTOR_CALCULATION)) {
                    Fragment frictionFragment = new FrictionFragment();
                    arguments = new Bundle();
                    // Every value is passed in its metric form, whatever unit the user typed it
                    // in.
                    arguments.putDouble("diameter", diameter.metricValue);
                    arguments.putDouble("flow", flow.metricValue);
                    arguments.putDouble("density", density.metricValue);
                    arguments.putDouble("velocity", velocity.metricValue);
                    frictionFragment.setArguments(arguments);
                    FragmentTransaction t = MainActivity.fragmentManager.beginTransaction();

                    // The request code set here comes back in onActivityResult and selects the
                    // input that receives the factor.
                    frictionFragment.setTargetFragment(InputFragment.this, requestCode);

                    // The input fragment is hidden rather than replaced, so its views and typed
                    // values remain. The back stack entry lets back navigation return to it.
                    t.addToBackStack(FrictionFragment.class.getName());
                    t.hide(MainActivity.inputFragment);
                    t.add(R.id.fragment_container, frictionFragment, "friction");
                    t.commit();
                } else {
                    frictionProDialog.show();
                }
            }
        }
    }

    /**
     * Edits the pending discharge pipe. The SpinnerRow constructor takes a unit spinner; the
     * ButtonRow one, used for the friction factor, leaves unit null.
     */
    public class PipeTextWatcher implements TextWatcher {

        public int fieldId;
        public Spinner unitSpinner;
        public TextView labelView;
        public EditText inputField;

        public PipeTextWatcher(SpinnerRow row) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = row.spinner;
        }

        public PipeTextWatcher(ButtonRow row) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The friction factor field always passes. So does any change made while the field
            // lacks focus, such as a programmatic setText. A focused, typed change passes only in
            // the pro build or while the LOSS_CALCULATION ad unit is available.
            if (fieldId == R.id.tr_current_discharge_pipe_friction_factor ||
                !inputField.hasFocus() ||
                MainActivity.proVersion ||
                adManager.isAdAvailable(AdUnit.LOSS_CALCULATION)) {
                // Created lazily, so the first accepted keystroke in any discharge field starts a
                // new pending pipe.
                if (currentDischargePipe == null) currentDischargePipe = new PipeFrictionLoss();

                boolean valueCorrect = false;

                // Empty or unreadable text gives a null value. The setter then reports failure and
                // the label turns grey.
                Double value = NumberUtils.parse(inputField);
                UnitSystem unit = null;

                if (unitSpinner != null) {
                    // Spinner position 0 means metric; any other position means imperial.
                    unit = unitSpinner.getSelectedItemPosition() == 0 ?
                        UnitSystem.METRIC :
                        UnitSystem.IMPERIAL;
                }

                switch (fieldId) {
                    case R.id.tr_current_discharge_pipe_flow:
                        // Each setter returns whether the value was accepted, and that result
                        // drives the label colour below.
                        valueCorrect = currentDischargePipe.setFlow(value, unit);
                        break;
                    case R.id.tr_current_discharge_pipe_diameter:
                        valueCorrect = currentDischargePipe.setDiameter(value, unit);
                        break;
                    case R.id.tr_current_discharge_pipe_length:
                        valueCorrect = currentDischargePipe.setLength(value, unit);
                        break;
                    case R.id.tr_current_discharge_pipe_friction_factor:
                        valueCorrect = currentDischargePipe.setFrictionFactor(value);
                }

                labelView.setTextColor(valueCorrect ? enabledTextColor : disabledTextColor);
                // The add button follows the pipe's computed head. For example, with flow and
                // diameter set but no length, the head is not positive and the button stays
                // disabled.
                if (currentDischargePipe.head.isPositive()) {
                    addDischargeLossButton.setTextColor(enabledTextColor);
                    addDischargeLossButton.setEnabled(true);
                } else {
                    addDischargeLossButton.setTextColor(disabledTextColor);
                    addDischargeLossButton.setEnabled(false);
                }

                // Refreshes the current pipe's velocity and loss rows. Committed totals do not
                // change until the pipe is added.
                updateResults();
            } else {
                downloadProDialog.show();

                // Focus is cleared first, so setText("") fires this watcher without focus. That
                // passes the gate and runs the normal branch with an empty value, and focus is
                // then given back.
                inputField.clearFocus();
                inputField.setText("");
                inputField.requestFocus();
            }
        }
    }

    /**
     * Works like PipeTextWatcher but for the pending fitting. The loss coefficient field has no
     * bypass, so it is gated like flow and diameter.
     */
    public class FittingTextWatcher implements TextWatcher {

        public int fieldId;
        public Spinner unitSpinner;
        public TextView labelView;
        public EditText inputField;

        public FittingTextWatcher(SpinnerRow row) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = row.spinner;
        }

        public FittingTextWatcher(ButtonRow row) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!inputField.hasFocus() ||
                MainActivity.proVersion ||
                adManager.isAdAvailable(AdUnit.LOSS_CALCULATION)) {
                // Created lazily on the first change that passes the gate, and set back to null by
                // FittingAddListener.
                if (currentFitting == null) currentFitting = new FrictionHeadLoss();

                boolean valueCorrect = false;

                Double value = NumberUtils.parse(inputField);
                UnitSystem unit = null;

                if (unitSpinner != null) {
                    unit = unitSpinner.getSelectedItemPosition() == 0 ?
                        UnitSystem.METRIC :
                        UnitSystem.IMPERIAL;
                }

                switch (fieldId) {
                    case R.id.tr_current_fitting_flow:
                        valueCorrect = currentFitting.setFlow(value, unit);
                        break;
                    case R.id.tr_current_fitting_diameter:
                        valueCorrect = currentFitting.setDiameter(value, unit);
                        break;
                    case R.id.tr_current_fitting_loss_coefficient:
                        // Takes no unit: the coefficient row is a ButtonRow, so unitSpinner and
                        // unit are null.
                        valueCorrect = currentFitting.setLossCoefficient(value);
                }

                labelView.setTextColor(valueCorrect ? enabledTextColor : disabledTextColor);
                // Only a fitting with a positive head can be added; otherwise the add button is
                // disabled and greyed.
                if (currentFitting.head.isPositive()) {
                    addFittingLossButton.setTextColor(enabledTextColor);
                    addFittingLossButton.setEnabled(true);
                } else {
                    addFittingLossButton.setTextColor(disabledTextColor);
                    addFittingLossButton.setEnabled(false);
                }

                updateResults();
            } else {
                downloadProDialog.show();

                inputField.clearFocus();
                inputField.setText("");
                inputField.requestFocus();
            }

        }
    }

    /**
     * Has no ad gate. Each change writes straight into the calculator, recomputes it and refreshes
     * every result row. The CheckBoxRow constructor takes the suction row's spinner, because
     * discharge rows have none of their own.
     */
    public class FieldTextWatcher implements TextWatcher {

        public int fieldId;
        public Spinner unitSpinner;
        public TextView labelView;
        public EditText inputField;

        public FieldTextWatcher(SpinnerRow row) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = row.spinner;
        }

        public FieldTextWatcher(ButtonRow row) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = null;
        }

        public FieldTextWatcher(CheckBoxRow row, Spinner spinner) {
            fieldId = row.id;
            labelView = row.label;
            inputField = row.input;
            unitSpinner = spinner;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean valueCorrect = false;

            Double value = NumberUtils.parse(inputField);
            UnitSystem unit = null;

            if (unitSpinner != null) {
                unit = unitSpinner.getSelectedItemPosition() == 0 ?
                    UnitSystem.METRIC :
                    UnitSystem.IMPERIAL;
            }

            // Static head cases call computeNetHead before computeTotalLoss, so the total is built
            // from a fresh net head. Suction pipe cases change no static value and only recompute
            // the total.
            switch (fieldId) {
                case R.id.tr_fluid_density:
                    valueCorrect = calculator.staticHead.pressureHead.setDensity(value, unit);
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                // The main flow row feeds only the suction pipe. Discharge pipes and fittings take
                // their flow from their own inputs.
                case R.id.tr_flow:
                    valueCorrect = calculator.suctionPipe.setFlow(value, unit);
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_suction_elevation:
                    ElevationChange elevationSuction = calculator.staticHead.elevationChange;
                    // Any set value is accepted, zero or negative included, since no sign is
                    // checked. Empty input clears the start height and zeroes the elevation head
                    // instead of computing a difference.
                    if (NumberUtils.isSet(value)) {
                        elevationSuction.startHeight.setValue(value, unit);
                        elevationSuction.computeDifference();
                        valueCorrect = true;
                    } else {
                        elevationSuction.startHeight.clear();
                        elevationSuction.head.setZero();
                    }
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_suction_velocity:
                    valueCorrect = calculator.staticHead.velocityHead.setInletVelocity(value, unit);
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_suction_pressure:
                    valueCorrect = calculator.staticHead.pressureHead.setInletPressure(value, unit);
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                // Mirrors the suction elevation case on endHeight. Both cases share the same
                // ElevationChange, so either edit recomputes the same difference.
                case R.id.tr_discharge_elevation:
                    ElevationChange elevationDischarge = calculator.staticHead.elevationChange;
                    if (NumberUtils.isSet(value)) {
                        elevationDischarge.endHeight.setValue(value, unit);
                        elevationDischarge.computeDifference();
                        valueCorrect = true;
                    } else {
                        elevationDischarge.endHeight.clear();
                        elevationDischarge.head.setZero();
                    }
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_discharge_velocity:
                    valueCorrect = calculator.staticHead.velocityHead.setOutletVelocity(value, unit);
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_discharge_pressure:
                    valueCorrect = calculator.staticHead.pressureHead.setOutletPressure(value, unit);
                    calculator.staticHead.computeNetHead();
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_suction_pipe_length:
                    valueCorrect = calculator.suctionPipe.setLength(value, unit);
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_suction_pipe_diameter:
                    valueCorrect = calculator.suctionPipe.setDiameter(value, unit);
                    calculator.computeTotalLoss();
                    break;
                case R.id.tr_suction_pipe_friction_factor:
                    valueCorrect = calculator.suctionPipe.setFrictionFactor(value);
                    calculator.computeTotalLoss();
                    break;
            }

            // Runs before the label colour is set. Every field change refreshes all result rows,
            // not just the edited one.
            updateResults();

            labelView.setTextColor(valueCorrect ? enabledTextColor : disabledTextColor);
        }

    }

    /**
     * Ticking the discharge box empties and disables both rows of the pair. The emptying fires
     * their watchers and clears the stored values. Checked labels take enabledTextColor and
     * unchecked ones disabledTextColor. Only rows that are SpinnerRow have a spinner to disable.
     */
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public List<InputRow> rows = new ArrayList<>();

        public CheckedChangeListener(InputRow inputRow, InputRow anotherRow) {
            rows.add(inputRow);
            rows.add(anotherRow);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            int color = isChecked ? enabledTextColor : disabledTextColor;
            for (InputRow r : rows) {
                r.input.setText("");
                r.input.setEnabled(!isChecked);
                r.label.setTextColor(color);
                if (r instanceof SpinnerRow) {
                    ((SpinnerRow) r).spinner.setEnabled(!isChecked);
                }
            }
        }
    }

    /**
     * Any unit change empties the linked inputs and greys their labels, so a number is never
     * silently reread in the other unit. The emptying fires the watchers, which clear the stored
     * values.
     */
    public class SpinnerListener implements AdapterView.OnItemSelectedListener {

        public List<InputRow> rows = new ArrayList<>();

        public SpinnerListener(InputRow inputRow) {
            rows.add(inputRow);
        }

        public SpinnerListener(InputRow inputRow, InputRow anotherRow) {
            rows.add(inputRow);
            rows.add(anotherRow);
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            for (InputRow r : rows) {
                r.label.setTextColor(disabledTextColor);
                r.input.setText("");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Commits the pending discharge pipe to the calculator and appends it to the table as a metric
     * row above an imperial row. Flow, diameter, length and head use 2 decimals; the friction
     * factor uses 4.
     */
    public class PipeAddListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (currentDischargePipe != null && currentDischargePipe.head.isPositive()) {
                dischargePipesLossesInfo.setVisibility(View.INVISIBLE);
                dischargeLossTotalRow.row.setVisibility(View.VISIBLE);

                // Copy of the current pipe
                PipeFrictionLoss pipe = new PipeFrictionLoss(currentDischargePipe);

                TextView metricFlowText = new HighlightTextView(context,
                    NumberUtils.format(pipe.flow.metricValue, 2) + " l/s");
                TextView metricDiameterText = new HighlightTextView(context,
                    NumberUtils.format(pipe.diameter.metricValue, 2) + " mm");
                TextView metricLengthText = new HighlightTextView(context,
                    NumberUtils.format(pipe.length.metricValue, 2) + " m");
                TextView frictionText = new HighlightTextView(context,
                    NumberUtils.format(pipe.frictionFactor, 4));
                TextView metricTotalLengthText = new HighlightTextView(context,
                    NumberUtils.format(pipe.head.metricValue, 2) + " m");
                HighlightRow metricRow =
                    new HighlightRow(context, null, Arrays.asList(metricFlowText, metricDiameterText,
                        metricLengthText, frictionText, metricTotalLengthText));

                // Rows are always appended at the end of the table, after any rows already there.
                int index = dischargePipesLossesList.getChildCount();

                // The size is read before calculator.dischargePipes.addSegment(pipe) below, so the first
                // entry gets no delimiter. Each later entry is preceded by one. With N children at
                // the start: the first entry adds a metric row at N and an imperial row at N+1.
                // The second adds a delimiter at N+2, a metric row at N+3 and an imperial row at
                // N+4. Moving the add above this check would put a delimiter before the first
                // entry.
                if (calculator.dischargePipes.segments.size() > 0) {
                    //Create empty text view for extra row as a delimiter
                    HighlightRow emptyRow =
                        new HighlightRow(context, null,
                            Arrays.asList(new TextView(context)));

                    dischargePipesLossesList.addView(emptyRow, index);
                    index++;
                }

                dischargePipesLossesList.addView(metricRow, index);


                TextView imperialFlowText = new HighlightTextView(context,
                    NumberUtils.format(pipe.flow.imperialValue, 2) + " gpm");
                TextView imperialDiameterText = new HighlightTextView(context,
                    NumberUtils.format(pipe.diameter.imperialValue, 2) + " inch");
                TextView imperialLengthText = new HighlightTextView(context,
                    NumberUtils.format(pipe.length.imperialValue, 2) + " ft");
                TextView imperialFrictionText = new HighlightTextView(context,
                    NumberUtils.format(pipe.frictionFactor, 4));
                TextView imperialTotalLengthText = new HighlightTextView(context,
                    NumberUtils.format(pipe.head.imperialValue, 2) + " ft");
                HighlightRow imperialRow =
                    new HighlightRow(context, bottomBorderDrawable,
                        Arrays.asList(imperialFlowText, imperialDiameterText, imperialLengthText,
                            imperialFrictionText, imperialTotalLengthText));
                // The imperial row goes directly after the metric row and carries the bottom
                // border, which closes the entry.
                dischargePipesLossesList.addView(imperialRow, index + 1);


                // Clear the input rows of the current pipe
                currentDischargeFlowRow.clear();
                currentDischargeDiameterRow.clear();
                currentDischargeLengthRow.clear();
                currentDischargeFrictionRow.clear();

                // Once the pipe is added, computeTotalLoss updates the committed discharge head
                // that updateResults shows in both discharge rows.
                calculator.dischargePipes.addSegment(pipe);
                calculator.computeTotalLoss();
                // Clearing the pending pipe makes the next accepted discharge edit start a fresh
                // PipeFrictionLoss, and leaves the current velocity and loss rows fed with null.
                currentDischargePipe = null;
                updateResults();
            }
        }
    }

    /**
     * The same flow as PipeAddListener, for fittings. Each entry has four columns (flow, diameter,
     * coefficient, head) in metric and imperial rows.
     */
    public class FittingAddListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (currentFitting != null && currentFitting.head.isPositive()) {
                fittingLossesInfo.setVisibility(View.INVISIBLE);
                fittingLossesTotalRow.row.setVisibility(View.VISIBLE);

                // Copy of the current fitting
                FrictionHeadLoss fitting = new FrictionHeadLoss(currentFitting);

                TextView metricFlowText = new HighlightTextView(context,
                    NumberUtils.format(fitting.flow.metricValue, 2) + " l/s");
                TextView metricDiameterText = new HighlightTextView(context,
                    NumberUtils.format(fitting.diameter.metricValue, 2) + " mm");
                TextView coefficientText = new HighlightTextView(context,
                    NumberUtils.format(fitting.lossCoefficient, 4));
                TextView metricTotalLengthText = new HighlightTextView(context,
                    NumberUtils.format(fitting.head.metricValue, 2) + " m");
                HighlightRow metricRow =
                    new HighlightRow(context, null, Arrays.asList(metricFlowText, metricDiameterText,
                        coefficientText, metricTotalLengthText));

                int index = fittingLossesList.getChildCount();

                // Read before calculator.fittings.addFitting(fitting) further down, so only the second
                // and later fittings get a delimiter row in front. With N children: the first
                // fitting fills N and N+1, the second fills N+2 (delimiter), N+3 and N+4.
                if (calculator.fittings.fittings.size() > 0) {
                    //Create empty text view for extra row as a delimiter
                    HighlightRow emptyRow =
                        new HighlightRow(context, null,
                            Arrays.asList(new TextView(context)));

                    fittingLossesList.addView(emptyRow, index);
                    index++;
                }

                fittingLossesList.addView(metricRow, index);

                TextView imperialFlowText = new HighlightTextView(context,
                    NumberUtils.format(fitting.flow.imperialValue, 2) + " gpm");
                TextView imperialDiameterText = new HighlightTextView(context,
                    NumberUtils.format(fitting.diameter.imperialValue, 2) + " inch");
                TextView imperialCoefficientText = new HighlightTextView(context,
                    NumberUtils.format(fitting.lossCoefficient, 4));
                TextView imperialTotalLengthText = new HighlightTextView(context,
                    NumberUtils.format(fitting.head.imperialValue, 2) + " ft");
                HighlightRow imperialRow =
                    new HighlightRow(context, bottomBorderDrawable,
                        Arrays.asList(imperialFlowText, imperialDiameterText, imperialCoefficientText,
                            imperialTotalLengthText));
                fittingLossesList.addView(imperialRow, index + 1);

                // Clear the input rows of the current fitting
                currentFittingFlowRow.clear();
                currentFittingDiameterRow.clear();
                currentFittingCoefficientRow.clear();

                // computeTotalLoss must follow addFitting, so that calculator.fittings.head
                // includes the new fitting before updateResults reads it.
                calculator.fittings.addFitting(fitting);
                calculator.computeTotalLoss();
                currentFitting = null;
                updateResults();
            }
        }
    }

    /**
     * Copies calculator values into every result row. The pending pipe and fitting are passed as
     * they are, null included. It must run after any change to the calculator or to a pending
     * entry.
     */
    public final void updateResults() {
        netHeadTotalRow.setMeasurement(calculator.staticHead.head);
        resultNetHeadRow.setMeasurement(calculator.staticHead.head);

        suctionPipeVelocityRow.setVelocity(calculator.suctionPipe);
        suctionPipeLossesTotalRow.setMeasurement(calculator.suctionPipe.head);
        resultSuctionLossesRow.setMeasurement(calculator.suctionPipe.head);

        currentDischargeVelocityRow.setVelocity(currentDischargePipe);
        currentDischargeLossRow.setHead(currentDischargePipe);
        dischargeLossTotalRow.setMeasurement(calculator.dischargePipes.head);
        resultDischargeLossesRow.setMeasurement(calculator.dischargePipes.head);

        currentFittingVelocityRow.setVelocity(currentFitting);
        currentFittingLossesRow.setHead(currentFitting);
        fittingLossesTotalRow.setMeasurement(calculator.fittings.head);
        resultFittingLossesRow.setMeasurement(calculator.fittings.head);

        // The total loss is summed here from the metric heads rather than read from the
        // calculator. For example, suction 1.2 m, discharge 3.5 m and fittings 0.8 m give 5.5 m,
        // which is then shown in both unit systems.
        Measurement totalLoss = new Measurement(Quantity.LENGTH);
        totalLoss.setValue(calculator.suctionPipe.head.metricValue + calculator.dischargePipes.head.metricValue +
            calculator.fittings.head.metricValue, UnitSystem.METRIC);
        resultTotalLossRow.setMeasurement(totalLoss);

        // The total head is read from calculator.head, which computeTotalLoss keeps up to date.
        resultTotalHeadRow.setMeasurement(calculator.head);

    }

    /**
     * Wires a pending discharge row: typing updates currentDischargePipe, and a unit change
     * empties the row.
     */
    public final void bindRow(SpinnerRow row) {
        PipeTextWatcher watcher = new PipeTextWatcher(row);
        row.input.addTextChangedListener(watcher);
        SpinnerListener listener = new SpinnerListener(row);
        row.spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Wires a row that writes straight into the calculator, with the same unit-change clearing.
     */
    public final void bindFieldRow(SpinnerRow row) {
        FieldTextWatcher watcher = new FieldTextWatcher(row);
        row.input.addTextChangedListener(watcher);
        SpinnerListener listener = new SpinnerListener(row);
        row.spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Wires a pending fitting row to FittingTextWatcher and to a single-row SpinnerListener.
     */
    public final void bindFittingRow(SpinnerRow row) {
        FittingTextWatcher watcher = new FittingTextWatcher(row);
        row.input.addTextChangedListener(watcher);
        SpinnerListener listener = new SpinnerListener(row);
        row.spinner.setOnItemSelectedListener(listener);
    }

    // Suction and discharge rows of one quantity share the suction row's unit spinner;
    // the discharge row's check box clears and disables both
    public final void bindRowPair(SpinnerRow row, CheckBoxRow anotherRow) {
        // The discharge row gets its own watcher but reads its unit from the suction row's
        // spinner. One spinner change therefore empties both inputs.
        FieldTextWatcher watcher = new FieldTextWatcher(row);
        row.input.addTextChangedListener(watcher);
        watcher = new FieldTextWatcher(anotherRow, row.spinner);
        anotherRow.input.addTextChangedListener(watcher);
        SpinnerListener listener = new SpinnerListener(row, anotherRow);
        row.spinner.setOnItemSelectedListener(listener);
        CheckedChangeListener checkedListener = new CheckedChangeListener(row, anotherRow);
        anotherRow.checkBox.setOnCheckedChangeListener(checkedListener);
    }

    // Handles initial construction
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Rows are built from views found by id in this layout, so every id used below must exist
        // in fragment_head.
        View v = inflater.inflate(R.layout.fragment_head, container, false);

        v = b.l.e.a(b.l.e.b, v, R.layout.fragment_head).d;

        context = getContext();

        // Both gated features get an ad unit in the free build. The pro build never creates
        // adManager.
        if (!MainActivity.proVersion) {
            adManager = new AdManager(getActivity(),
                Arrays.asList(AdUnit.LOSS_CALCULATION,
                    AdUnit.FRICTION_FACTOR_CALCULATION));
        }


        bottomBorderDrawable = getResources().getDrawable(R.drawable.bottom_border_blue);

        calculator = new SystemLoss();
        // The static colours are reset from resources here. The listeners read them, so
        // onCreateView must run before any listener fires.
        enabledTextColor = getResources().getColor(R.color.colorToolbar);
        disabledTextColor = getResources().getColor(R.color.colorGray);

        toolbarColor = getResources().getColor(R.color.colorToolbar);
        whiteColor = getResources().getColor(R.color.colorWhite);

        fluidDensityRow = new SpinnerRow(v.findViewById(R.id.tr_fluid_density));
        flowRow = new SpinnerRow(v.findViewById(R.id.tr_flow));
        suctionElevationRow = new SpinnerRow(v.findViewById(R.id.tr_suction_elevation));
        suctionPressureRow = new SpinnerRow(v.findViewById(R.id.tr_suction_pressure));
        suctionVelocityRow =
            new SpinnerRow(v.findViewById(R.id.tr_suction_velocity));
        dischargeElevationRow = new CheckBoxRow(v.findViewById(R.id.tr_discharge_elevation));
        dischargePressureRow = new CheckBoxRow(v.findViewById(R.id.tr_discharge_pressure));
        dischargeVelocityRow = new CheckBoxRow(v.findViewById(R.id.tr_discharge_velocity));

        netHeadTotalRow = new ResultRow(v.findViewById(R.id.tr_net_head_total));

        // Total losses and heads
        resultNetHeadRow = new ResultRow(v.findViewById(R.id.tr_result_net_head));
        resultSuctionLossesRow = new ResultRow(v.findViewById(R.id.tr_result_suction_pipe_losses));
        resultDischargeLossesRow =
            new ResultRow(v.findViewById(R.id.tr_result_discharge_pipes_losses));
        resultFittingLossesRow = new ResultRow(v.findViewById(R.id.tr_result_fittings_losses));
        resultTotalLossRow = new ResultRow(v.findViewById(R.id.tr_result_total_head_loss));
        resultTotalHeadRow = new ResultRow(v.findViewById(R.id.tr_result_total_head));

        // Suction pipe losses
        suctionPipeLengthRow = new SpinnerRow(v.findViewById(R.id.tr_suction_pipe_length));
        suctionPipeDiameterRow = new SpinnerRow(v.findViewById(R.id.tr_suction_pipe_diameter));
        suctionPipeVelocityRow = new VelocityRow(v.findViewById(R.id.tr_suction_pipe_velocity));
        suctionPipeFrictionRow = new ButtonRow(v.findViewById(R.id.tr_suction_pipe_friction_factor));
        suctionPipeLossesTotalRow = new ResultRow(v.findViewById(R.id.tr_suction_pipe_losses_total));

        // Discharge pipe losses
        dischargePipesLossesList = v.findViewById(R.id.tl_discharge_pipes_losses_list);
        dischargePipesLossesInfo = v.findViewById(R.id.tv_discharge_pipe_losses_table_info);
        currentDischargeFlowRow = new SpinnerRow(v.findViewById(R.id.tr_current_discharge_pipe_flow));
        currentDischargeDiameterRow = new SpinnerRow(v.findViewById(R.id.tr_current_discharge_pipe_diameter));
        currentDischargeLengthRow = new SpinnerRow(v.findViewById(R.id.tr_current_discharge_pipe_length));
        currentDischargeVelocityRow = new VelocityRow(v.findViewById(R.id.tr_current_discharge_pipe_velocity));
        currentDischargeFrictionRow =
            new ButtonRow(v.findViewById(R.id.tr_current_discharge_pipe_friction_factor));
        currentDischargeLossRow = new ResultRow(v.findViewById(R.id.tr_current_discharge_pipe_losses));
        dischargeLossTotalRow = new ResultRow(v.findViewById(R.id.tr_discharge_pipes_losses_total));
        addDischargeLossButton = v.findViewById(R.id.btn_add_current_discharge_pipe_losses);

        // Fittings
        fittingLossesList = v.findViewById(R.id.tl_fittings_losses_list);
        fittingLossesInfo = v.findViewById(R.id.tv_fitting_losses_table_info);
        currentFittingFlowRow = new SpinnerRow(v.findViewById(R.id.tr_current_fitting_flow));
        currentFittingDiameterRow = new SpinnerRow(v.findViewById(R.id.tr_current_fitting_diameter));
        currentFittingVelocityRow = new VelocityRow(v.findViewById(R.id.tr_current_fitting_velocity));
        currentFittingCoefficientRow =
            new ButtonRow(v.findViewById(R.id.tr_current_fitting_loss_coefficient));
        currentFittingLossesRow =
            new ResultRow(v.findViewById(R.id.tr_current_fitting_losses));
        fittingLossesTotalRow =
            new ResultRow(v.findViewById(R.id.tr_fittings_losses_total));
        addFittingLossButton = v.findViewById(R.id.btn_add_current_fitting_losses);

        // popup window
        downloadProDialog = new Dialog(context);
        // Both dialogs use the same popup layout. Which ad unit a button serves depends only on
        // the PopupButtonListener given to it.
        downloadProDialog.setContentView(R.layout.popup);

        Button downloadProVersionButton =
            downloadProDialog.findViewById(R.id.btn_popup_download_pro_version);
        Button watchAdButton = downloadProDialog.findViewById(R.id.btn_popup_watch_ad);

        downloadProVersionButton.setOnClickListener(new PopupButtonListener(AdUnit.LOSS_CALCULATION));
        watchAdButton.setOnClickListener(new PopupButtonListener(AdUnit.LOSS_CALCULATION));

        frictionProDialog = new Dialog(context);
        frictionProDialog.setContentView(R.layout.popup);
        Button frictionDownloadProVersionButton =
            frictionProDialog.findViewById(R.id.btn_popup_download_pro_version);
        Button frictionWatchAdButton = frictionProDialog.findViewById(R.id.btn_popup_watch_ad);

        frictionDownloadProVersionButton.setOnClickListener(
            new PopupButtonListener(AdUnit.FRICTION_FACTOR_CALCULATION));
        frictionWatchAdButton.setOnClickListener(
            new PopupButtonListener(AdUnit.FRICTION_FACTOR_CALCULATION));

        // Called before any listener is bound, so result rows show the empty calculator and null
        // pending entries from the start.
        updateResults();

        // Elevation, pressure and velocity are bound as suction and discharge pairs. Density and
        // flow stand alone.
        bindFieldRow(fluidDensityRow);
        bindFieldRow(flowRow);
        bindRowPair(suctionElevationRow, dischargeElevationRow);
        bindRowPair(suctionPressureRow, dischargePressureRow);
        bindRowPair(suctionVelocityRow, dischargeVelocityRow);

        bindFieldRow(suctionPipeDiameterRow);
        bindFieldRow(suctionPipeLengthRow);

        // The suction friction input uses the ungated FieldTextWatcher. Its button sends request
        // code 1 through FrictionFactorListener.
        FieldTextWatcher watcher = new FieldTextWatcher(suctionPipeFrictionRow);
        suctionPipeFrictionRow.input.addTextChangedListener(watcher);
        suctionPipeFrictionRow.button.setOnClickListener(
            new FrictionFactorListener(suctionPipeFrictionRow.id));


        bindRow(currentDischargeFlowRow);
        bindRow(currentDischargeDiameterRow);
        bindRow(currentDischargeLengthRow);

        // A returned discharge friction factor always passes PipeTextWatcher's gate, because that
        // watcher bypasses the gate for this field id.
        PipeTextWatcher dischargeFrictionWatcher = new PipeTextWatcher(currentDischargeFrictionRow);
        currentDischargeFrictionRow.input.addTextChangedListener(dischargeFrictionWatcher);
        FrictionFactorListener dischargeFrictionListener =
            new FrictionFactorListener(currentDischargeFrictionRow.id);
        currentDischargeFrictionRow.button.setOnClickListener(dischargeFrictionListener);

        // Pressing the button commits only when the pending pipe has a positive head; otherwise
        // the click does nothing.
        addDischargeLossButton.setOnClickListener(new PipeAddListener());


        bindFittingRow(currentFittingFlowRow);
        bindFittingRow(currentFittingDiameterRow);

        // The coefficient input is gated like the other fitting fields, because FittingTextWatcher
        // has no field-id bypass.
        FittingTextWatcher fittingCoefficientWatcher = new FittingTextWatcher(currentFittingCoefficientRow);
        currentFittingCoefficientRow.input.addTextChangedListener(fittingCoefficientWatcher);

        addFittingLossButton.setOnClickListener(new FittingAddListener());

        return v;
    }
}
