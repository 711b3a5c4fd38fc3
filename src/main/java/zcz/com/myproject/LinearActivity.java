/*
 * Calculates thrust figures for a linear motor moving a load along a trapezoidal speed profile.
 * onCreate binds the input and output widgets once. Each button click then reads every input
 * through getNumber, derives speed, acceleration and forces, and writes the results into the four
 * output views. The fields are shared between onCreate and the click listener, so the findViewById
 * calls must run before any click.
 */
package zcz.com.myproject;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LinearActivity extends Activity {
    private Button btn;
    /**
     * Inputs read on each click; an empty or unparseable box counts as 0.
     */
    private EditText 停留时间,动子质量,负载质量,恒速时间,加速时间,减速时间,
            摩擦系数,行程;
    private TextView 最大推力T,持续推力T,最大速度T,最大加速度T;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linear_layout);
        //准备控件
        持续推力T=(TextView)findViewById(R.id.持续推力);
        最大推力T=(TextView)findViewById(R.id.最大推力);
        最大速度T=(TextView)findViewById(R.id.最大速度);
        最大加速度T=(TextView)findViewById(R.id.最大加速度);

        负载质量=(EditText)findViewById(R.id.负载质量);
        动子质量=(EditText)findViewById(R.id.动子质量);
        行程=(EditText)findViewById(R.id.行程);
        减速时间=(EditText)findViewById(R.id.减速时间);
        加速时间=(EditText)findViewById(R.id.加速时间);
        恒速时间=(EditText)findViewById(R.id.恒速时间);
        摩擦系数=(EditText)findViewById(R.id.摩擦系数);
        停留时间=(EditText)findViewById(R.id.停留时间);


        btn=(Button)findViewById(R.id.btn);
        // The listener recomputes everything from the current text each time, so editing a box and
        // clicking again gives fresh results.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               double 负载质量=getNumber(LinearActivity.this.负载质量);
                double 动子质量=getNumber(LinearActivity.this.动子质量);
                double 行程=getNumber(LinearActivity.this.行程);

                double 减速时间=getNumber(LinearActivity.this.减速时间);
                double 加速时间=getNumber(LinearActivity.this.加速时间);
                double 恒速时间=getNumber(LinearActivity.this.恒速时间);
                double 摩擦系数=getNumber(LinearActivity.this.摩擦系数);
                double 停留时间=getNumber(LinearActivity.this.停留时间);



                double meanspeed, maxspeed, friction_force,
                        maxacce, maxdec, maxacce_force,
                        maxdec_force, peak_force, continuous_force;
                meanspeed=行程/(减速时间+加速时间+恒速时间);//平均速度
                // Area under a trapezoid: 行程 = v·(加速时间/2 + 恒速时间 + 减速时间/2), so v =
                // 2·行程/(加速时间+减速时间+2·恒速时间); e.g. 行程 0.3 with times 0.1/0.2/0.1 gives v = 0.6/0.6 =
                // 1.0.
                maxspeed=(2*行程)/(减速时间+加速时间+2*恒速时间);//最大速度
                maxacce=(1*maxspeed)/(加速时间);//加速度
                maxdec=(1*maxspeed)/(减速时间);//减速度
                maxacce_force=(负载质量+动子质量)*(maxacce);//仅加速度的力、牛(N)
                friction_force=(负载质量+动子质量)*(9.81) * (摩擦系数 );//恒速下的力
                maxdec_force=(负载质量+动子质量)*(maxdec);//仅减速度的力
                // Continuing the example with 2 kg total mass and 摩擦系数 0.1: acceleration is 10 and
                // inertial force is 20, friction is 2·9.81·0.1 = 1.962, the sum is 21.962, and
                // peak_force is 1.3 times that, about 28.55; during deceleration friction helps,
                // hence the subtraction below.
                maxacce_force= maxacce_force+friction_force;//最大加速度时力
                maxdec_force=maxdec_force- friction_force;//最大减速度时力
                peak_force=1.3*(maxacce_force);     /*峰值推力  牛(N);*/

                //持续推力：整个周期内力的均方根乘以1.3
                continuous_force=Math.sqrt((maxacce_force*maxacce_force*加速时间+friction_force  * friction_force * 恒速时间 + maxdec_force  * maxdec_force * 减速时间)/(加速时间+减速时间+恒速时间+停留时间))*1.3;

                maxacce=maxspeed/加速时间;
                System.out.println("最大速度:"+maxspeed);
                // All inputs blank gives 0/0 = NaN and the old text stays; a zero time with
                // nonzero 行程 gives Infinity instead, which passes this check and is shown.
                if(!Double.isNaN(maxspeed)){
                    最大速度T.setText(maxspeed+"");
                }
                if(!Double.isNaN(continuous_force)){
                    持续推力T.setText(continuous_force+"");
                }
                if(!Double.isNaN(peak_force)){
                    最大推力T.setText(peak_force+"");
                }
                if(!Double.isNaN(maxacce)){
                    最大加速度T.setText(maxacce+"");
                }



            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Returns 0 for a null view, empty text or text that is not a number, such as a lone decimal
     * point.
     */
    public double  getNumber(EditText 输入框) {     //获取数值
        if(输入框==null){
            return 0d;
        }
        String num=输入框.getText().toString();    //从输入得到的文本中获取字符串
        //再将字符串转变成double值
        if(num.equals("")||num==null)
        {
            return 0d;
        }
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {   //只有"."或"-"等不完整的数字时按0计
            return 0d;
        }
    }


}
