/*
 * Drives the linear-motor screen: each test builds a fresh, resumed activity, writes numbers
 * straight into its input fields, clicks the button and reads the result fields back as text. The
 * expected values are traced by hand in the comments beside them.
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
public class LinearActivityTest {
    private LinearActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LinearActivity.class).setup().get();
    }

    /**
     * Writes the value with setText and no simulated key presses; the cast fails if the id does
     * not name a TextView.
     */
    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typedMoveGivesForcesSpeedAndAcceleration() {
        type(R.id.负载质量, "1.5");
        type(R.id.动子质量, "0.5");
        type(R.id.行程, "0.3");
        type(R.id.加速时间, "0.1");
        type(R.id.恒速时间, "0.1");
        type(R.id.减速时间, "0.1");
        type(R.id.停留时间, "0.2");
        type(R.id.摩擦系数, "0.1");
        activity.findViewById(R.id.btn).performClick();

        // v = 2·0.3/(0.1+0.1+0.2) = 1.5 m/s, a = 1.5/0.1 = 15 m/s², friction 2·9.81·0.1 = 1.962 N
        assertEquals(1.5, Double.parseDouble(shown(R.id.最大速度)), 1e-9);
        assertEquals(15, Double.parseDouble(shown(R.id.最大加速度)), 1e-9);
        // 1.3·(2·15 + 1.962) = 1.3·31.962
        assertEquals(41.5506, Double.parseDouble(shown(R.id.最大推力)), 1e-9);
        // 1.3·√((31.962² + 1.962² + 28.038²)·0.1/0.5)
        assertEquals(24.74476, Double.parseDouble(shown(R.id.持续推力)), 1e-5);
    }

    @Test
    public void emptyFieldsLeaveTheResultsAsTheyWere() {
        // With every input left empty, the click is expected to write nothing, so each result
        // keeps its initial empty text.
        activity.findViewById(R.id.btn).performClick();

        assertEquals("", shown(R.id.最大速度));
        assertEquals("", shown(R.id.最大加速度));
        assertEquals("", shown(R.id.最大推力));
        assertEquals("", shown(R.id.持续推力));
    }

    @Test
    public void aLoneDecimalPointReadsAsAnEmptyField() {
        // Only the travel field gets a bare decimal point, and the speed is expected to stay
        // empty, the same as with no input at all.
        type(R.id.行程, ".");
        activity.findViewById(R.id.btn).performClick();

        assertEquals("", shown(R.id.最大速度));
    }

    @Test
    public void backClosesTheScreen() {
        // Pressing back is expected to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
