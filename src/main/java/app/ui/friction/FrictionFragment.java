/*
 * Lets the user enter a fluid viscosity and a relative roughness, and shows the Reynolds number,
 * flow regime and friction factor that a PipeFlowCalculator derives from them. onCreate builds the
 * calculator from the density, flow, diameter and velocity passed in the arguments. onCreateView
 * wraps the layout rows, shows those inputs and wires the listeners. Each listener writes into the
 * shared frictionCalc and then calls updateDisplay, and the done button hands the friction factor
 * back through FrictionNavListener.
 */
package app.ui.friction;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hydraulics.pipeflow.PipeFlowCalculator;
import app.ui.rows.InputRow;
import app.ui.rows.RadioRow;
import app.ui.rows.ValueRow;
import app.sizing.units.UnitSystem;
import app.common.util.NumberUtils;
import com.ucaneng.lanlaren.R;

public class FrictionFragment extends Fragment {

    /**
     * Created only when arguments are present; onCreateView and every listener read it, so the
     * fragment needs its arguments before the view is built.
     */
    public PipeFlowCalculator frictionCalc;

    public RadioRow dynamicViscosityRow;
    public RadioRow kinematicViscosityRow;
    public ValueRow reynoldsRow;
    public ValueRow flowTypeRow;
    public InputRow roughnessRow;
    public ValueRow frictionFactorRow;
    public Button doneButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle =  getArguments();
        if (bundle != null) {
            // Bundle.getDouble returns 0.0 for a missing key.
            double density = bundle.getDouble("density");
            double flow = bundle.getDouble("flow");
            double diameter = bundle.getDouble("diameter");
            double velocity = bundle.getDouble("velocity");

            frictionCalc = new PipeFlowCalculator(density,flow,diameter,velocity);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View frictionView = inflater.inflate(R.layout.fragment_friction, container, false);

        dynamicViscosityRow = new RadioRow(frictionView.findViewById(R.id.tr_dynamic_viscosity));
        kinematicViscosityRow = new RadioRow(frictionView.findViewById(R.id.tr_kinematic_viscosity));
        reynoldsRow = new ValueRow(frictionView.findViewById(R.id.tr_reynolds_number));
        flowTypeRow = new ValueRow(frictionView.findViewById(R.id.tr_flow_type));
        roughnessRow = new InputRow(frictionView.findViewById(R.id.tr_relative_roughness));
        frictionFactorRow = new ValueRow(frictionView.findViewById(R.id.tr_friction_factor));

        TextView densityView = frictionView.findViewById(R.id.tv_fluid_density);
        TextView flowView = frictionView.findViewById(R.id.tv_flow);
        TextView diameterView = frictionView.findViewById(R.id.tv_diameter);

        // Each input is shown from the calculator's metric value with its own number of decimals:
        // 2 for density, 4 for flow and 3 for diameter.
        densityView.setText(
                String.format("%s Kg/m3",NumberUtils.format(frictionCalc.density.metricValue,2))
        );
        flowView.setText(
                String.format("%s l/s",NumberUtils.format(frictionCalc.flow.metricValue,4))
        );
        diameterView.setText(
                String.format("%s mm",NumberUtils.format(frictionCalc.diameter.metricValue,3))
        );

        doneButton = frictionView.findViewById(R.id.btn_done);

        // Called once per direction, so each row gets its own text watcher and unit listener, plus
        // a toggle that disables the opposite row.
        linkViscosityRows(dynamicViscosityRow,kinematicViscosityRow);
        linkViscosityRows(kinematicViscosityRow,dynamicViscosityRow);

        roughnessRow.input.addTextChangedListener(new ValidatingTextWatcher(roughnessRow));
        doneButton.setOnClickListener(new FrictionNavListener(this));

        return frictionView;
    }

    public final void linkViscosityRows(RadioRow radioRow1, RadioRow radioRow2) {
        radioRow1.input.addTextChangedListener(new RowTextWatcher(radioRow1));
        radioRow1.spinner.setOnItemSelectedListener(new ClearTextOnSelectListener(radioRow1));
        radioRow1.radio.setOnCheckedChangeListener(new ToggleCheckListener(radioRow1,radioRow2));
    }

    public static void updateDisplay(FrictionFragment fragment) {
        // Each result goes to its row as null when the calculator has no value for it.
        Double reynoldsNumber = fragment.frictionCalc.getReynoldsNumber();
        // intValue truncates toward zero, so a Reynolds number of 2345.9 shows as 2345.
        String reynolds = reynoldsNumber != null ? String.valueOf(fragment.frictionCalc.getReynoldsNumber().intValue()) : null;
        fragment.reynoldsRow.setValue(reynolds);

        String flowType = fragment.frictionCalc.getRegime() != null ? fragment.frictionCalc.getRegime().label : null;
        fragment.flowTypeRow.setValue(flowType);

        // Roughness can be edited only once the calculator flags the flow as past laminar;
        // otherwise the input is disabled and ValidatingTextWatcher ignores it.
        if (fragment.frictionCalc.pastLaminar) fragment.roughnessRow.input.setEnabled(true);
        else fragment.roughnessRow.input.setEnabled(false);

        Double friction = fragment.frictionCalc.frictionFactor;
        String frictionValue = friction != null ? NumberUtils.format(friction,4) : null;
        fragment.frictionFactorRow.setValue(frictionValue);
    }

    /**
     * Feeds one viscosity row into the calculator after each edit; the row's layout id decides
     * which viscosity it writes.
     */
    public class RowTextWatcher implements TextWatcher {

        public int rowId;

        public EditText input;
        public Spinner unitSpinner;

        public RowTextWatcher(RadioRow row) {
            this.rowId = row.id;
            this.input = row.input;
            this.unitSpinner = row.spinner;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            Double value = NumberUtils.parse(input);

            // Spinner position 0 means metric units, and any other position is read as imperial.
            UnitSystem unit = unitSpinner.getSelectedItemPosition() == 0 ? UnitSystem.METRIC : UnitSystem.IMPERIAL;

            // only one viscosity is kept; the other one is cleared
            if (rowId == R.id.tr_dynamic_viscosity) {

                frictionCalc.kinematicViscosity.clear();
                // When NumberUtils.isValid rejects the value, the result is cleared instead of calculated.
                if (!NumberUtils.isValid(value)) {
                    frictionCalc.dynamicViscosity.clear();
                    frictionCalc.reset();
                } else {
                    frictionCalc.dynamicViscosity.setValue(value, unit);
                    frictionCalc.recalculate();
                }

            } else if (rowId == R.id.tr_kinematic_viscosity) {

                frictionCalc.dynamicViscosity.clear();
                // Mirrors the dynamic branch with the two viscosities swapped.
                if (!NumberUtils.isValid(value)) {
                    frictionCalc.kinematicViscosity.clear();
                    frictionCalc.reset();
                } else {
                    frictionCalc.kinematicViscosity.setValue(value, unit);
                    frictionCalc.recalculate();
                }

            }

            // Runs for any row id, including one that matches neither branch.
            updateDisplay(FrictionFragment.this);
        }
    }

    /**
     * Makes the two radio rows mutually exclusive: checking rowA enables its input and unit
     * spinner, then unchecks, disables and empties rowB.
     */
    public class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

        public RadioRow rowA;
        public RadioRow rowB;

        public ToggleCheckListener(RadioRow row1, RadioRow row2) {
            this.rowA = row1;
            this.rowB = row2;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the checked transition acts, so unchecking rowB below runs rowB's own listener
            // with false and does nothing.
            if (isChecked) {

                rowA.input.setEnabled(true);
                rowA.spinner.setEnabled(true);

                rowB.radio.setChecked(false);
                rowB.input.setEnabled(false);
                rowB.spinner.setEnabled(false);
                // Emptying rowB's text runs rowB's RowTextWatcher, which clears the viscosity of
                // the other kind (the one rowA edits) before handling its own empty value.
                rowB.input.setText("");
            }
        }
    }

    /**
     * Empties the row's input whenever a unit is picked, so a number typed for one unit is not
     * carried over to another; the emptied text then passes through RowTextWatcher.
     */
    public class ClearTextOnSelectListener implements AdapterView.OnItemSelectedListener {

        public RadioRow row;

        public ClearTextOnSelectListener(RadioRow row) {
            this.row = row;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            row.input.setText("");
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Passes the relative roughness to the calculator after each edit and colours the row label by
     * whether the calculator accepted the value.
     */
    public class ValidatingTextWatcher implements TextWatcher {

        public TextView resultText;
        public EditText input;

        public ValidatingTextWatcher(InputRow row) {
            this.resultText = row.label;
            this.input = row.input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Skips edits while the input is disabled, which updateDisplay keeps it until the flow
            // is past laminar.
            if (!input.isEnabled()) return;

            Double value = NumberUtils.parse(input);
            // setRelativeRoughness reports whether the value was accepted; updateDisplay runs
            // either way.
            boolean isValid = frictionCalc.setRelativeRoughness(value);
            resultText.setTextColor(isValid ? InputFragment.enabledTextColor : InputFragment.disabledTextColor);
            updateDisplay(FrictionFragment.this);
        }
    }

}
