/*
 * Drives the index-table screen the same way: a fresh activity per test, inputs written as text,
 * one click, and results read back. The hand-traced expected values sit beside each assertion.
 */
package zcz.com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class liju_layoutTest {
    private liju_layout activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(liju_layout.class).setup().get();
    }

    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typedIndexMoveGivesTorquesRatioAndEdgeAccuracy() {
        type(R.id.马达工位数, "8");
        type(R.id.负载转动惯量, "0.02");
        type(R.id.电机转动惯量, "0.005");
        type(R.id.加速时间, "0.1");
        type(R.id.恒速时间, "0.1");
        type(R.id.减速时间, "0.1");
        type(R.id.停留时间, "0.2");
        type(R.id.电机精度, "10");
        type(R.id.旋转半径, "100");
        type(R.id.轴承摩擦转矩, "0.5");
        activity.findViewById(R.id.btn).performClick();

        // step 2·3.14159/8 rad, ω = 2·step/0.4, α = ω/0.1 = 39.269875 rad/s², J = 0.025 kg·m²
        // peak 0.025·39.269875 + 0.5 = 1.481746875, braking 0.481746875
        assertEquals(1.481746875, Double.parseDouble(shown(R.id.峰值转矩)), 1e-9);
        // √((1.481746875² + 0.5² + 0.481746875²)·0.1/0.5)
        assertEquals(0.7317997, Double.parseDouble(shown(R.id.连续扭矩)), 1e-6);
        // The ratio is load inertia over motor inertia: 0.02/0.005 = 4.
        assertEquals(4, Double.parseDouble(shown(R.id.负荷倍率T)), 1e-9);
        // 3.14159·10·100/648
        assertEquals(4.8481327, Double.parseDouble(shown(R.id.边缘精度)), 1e-6);
    }

    @Test
    public void emptyFieldsLeaveTheNaNResultsAsTheyWere() {
        // Unlike the linear screen, an empty form still yields one shown value: the three results
        // built from times and inertias stay empty, while edge accuracy shows 0.0.
        activity.findViewById(R.id.btn).performClick();

        assertEquals("", shown(R.id.连续扭矩));
        assertEquals("", shown(R.id.峰值转矩));
        assertEquals("", shown(R.id.负荷倍率T));
        // 3.14159·0·0/648 is a number, so it is shown
        assertEquals("0.0", shown(R.id.边缘精度));
    }

    @Test
    public void aLoneDecimalPointReadsAsZero() {
        // Here a bare decimal point in the accuracy field counts as zero, so 3.14159·0·100/648
        // shows 0.0, where the linear screen left its result empty.
        type(R.id.电机精度, ".");
        type(R.id.旋转半径, "100");
        activity.findViewById(R.id.btn).performClick();

        assertEquals("0.0", shown(R.id.边缘精度));
    }

    @Test
    public void backClosesTheScreen() {
        // Pressing back is expected to finish the activity, as on the linear screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
