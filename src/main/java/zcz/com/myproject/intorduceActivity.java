/*
 * Shows the introduction screen from introduce_layout; it has no inputs or state of its own.
 */
package zcz.com.myproject;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class intorduceActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introduce_layout);
    }
}
