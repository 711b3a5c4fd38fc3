/*
 * Sizes a rotary indexing motor. Each button click divides one revolution into equal station
 * moves, derives angular speed and acceleration from a trapezoidal motion profile, and turns them
 * into torques using the summed inertias and bearing friction. onCreate binds the widgets into
 * fields that the click listener later reads through getNumber, so empty boxes enter as 0. Results
 * go to four TextViews, and each one is written only when its value is not NaN.
 */
package zcz.com.myproject;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class liju_layout extends Activity {
    private Button btn;
    private EditText 停留时间,马达工位数,负载转动惯量,电机转动惯量,
            减速时间,加速时间,恒速时间,动子转动惯量,电机精度,
            旋转半径,轴承摩擦转矩;
    private TextView 连续扭矩T,峰值转矩T,负荷倍率T,边缘精度T;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liju_layout);
         //准备控件
        连续扭矩T=(TextView)findViewById(R.id.连续扭矩);
        峰值转矩T=(TextView)findViewById(R.id.峰值转矩);
        负荷倍率T=(TextView)findViewById(R.id.负荷倍率T);
        边缘精度T=(TextView)findViewById(R.id.边缘精度);

        马达工位数=(EditText)findViewById(R.id.马达工位数);
        负载转动惯量=(EditText)findViewById(R.id.负载转动惯量);
        电机转动惯量=(EditText)findViewById(R.id.电机转动惯量);
        减速时间=(EditText)findViewById(R.id.减速时间);
        加速时间=(EditText)findViewById(R.id.加速时间);
        恒速时间=(EditText)findViewById(R.id.恒速时间);
        停留时间=(EditText)findViewById(R.id.停留时间);

        动子转动惯量=(EditText)findViewById(R.id.动子转动惯量);
        电机精度=(EditText)findViewById(R.id.电机精度);
        旋转半径=(EditText)findViewById(R.id.旋转半径);
        轴承摩擦转矩=(EditText)findViewById(R.id.轴承摩擦转矩);



        btn=(Button)findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double 马达工位数=getNumber(liju_layout.this.马达工位数);
                double 负载转动惯量=getNumber(liju_layout.this.负载转动惯量);
                double 电机转动惯量=getNumber(liju_layout.this.电机转动惯量);
                double 停留时间=getNumber(liju_layout.this.停留时间);
                double 减速时间=getNumber(liju_layout.this.减速时间);
                double 加速时间=getNumber(liju_layout.this.加速时间);
                double 恒速时间=getNumber(liju_layout.this.恒速时间);
                // 动子转动惯量 takes the 电机转动惯量 value, so 负荷倍率 below is load inertia over motor inertia.
                double 动子转动惯量=电机转动惯量;
                double 电机精度=getNumber(liju_layout.this.电机精度);
                double 旋转半径=getNumber(liju_layout.this.旋转半径);
                double 轴承摩擦转矩=getNumber(liju_layout.this.轴承摩擦转矩);
                double maxcomptorque, maxstoptorque, avgangvel, maxangvel, maxangacc, maxangdec;
                double acce_torque, dec_torque, friction_torque, procise;      //边缘精度
                double unidisplacement, compoundeffect, averageTorque;

                // With 马达工位数 4 this is about 1.5708 rad; 0 stations give Infinity.
                unidisplacement=(2*3.14159)/(马达工位数);//每个工位的角位移
                avgangvel=(1.0 * unidisplacement)/(停留时间+减速时间+加速时间+恒速时间);
                // Same trapezoid rule as the linear screen: with times 0.1/0.1/0.1, 2·1.5708/0.4 ≈
                // 7.854 rad/s, then 78.54 rad/s² acceleration; an inertia sum of 0.01 gives
                // acce_torque ≈ 0.785.
                maxangvel=(2.0  * unidisplacement) / (加速时间+减速时间+2*恒速时间);//最大角速度
                maxangacc=(1*maxangvel)/(加速时间);//最大加速度
                maxangdec=(1*maxangvel)/(减速时间);//最大减速度
                acce_torque=(负载转动惯量+电机转动惯量)*(maxangacc);//仅加速度的转矩
                friction_torque=(1*轴承摩擦转矩);//恒速下的扭矩
                dec_torque=(负载转动惯量+电机转动惯量)*(maxangdec);//仅减速度的转矩
                maxcomptorque=acce_torque+friction_torque;//加速度时的扭矩
                // Friction opposes motion, so it adds while accelerating and is subtracted while
                // braking.
                maxstoptorque=dec_torque-friction_torque ;//减速度时的扭矩
                compoundeffect=负载转动惯量/动子转动惯量;//负荷倍率
                // e.g. 电机精度 10 and 旋转半径 100 give 3.14159·1000/648 ≈ 4.848.
                procise=3.14159*电机精度*旋转半径/648;                                                          //边缘精度
                //连续扭矩：整个周期内扭矩的均方根
                averageTorque=Math.sqrt((maxcomptorque*maxcomptorque*加速时间+friction_torque*friction_torque*恒速时间+maxstoptorque*maxstoptorque*减速时间)/(加速时间+恒速时间+减速时间+停留时间));

            if(!Double.isNaN(averageTorque)){
                连续扭矩T.setText(averageTorque+"");
            }
                if(!Double.isNaN(maxcomptorque)){
                    峰值转矩T.setText(maxcomptorque+"");
                }
                // An empty 电机转动惯量 makes this x/0: Infinity when load inertia is nonzero, which is
                // shown; NaN when both are 0, which is skipped.
                if(!Double.isNaN(compoundeffect)){
                    负荷倍率T.setText(compoundeffect+"");
                }
                if(!Double.isNaN(procise)){
                    边缘精度T.setText(procise+"");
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
     * Converts one input box to a double, treating a null view, empty text or text that
     * Double.valueOf rejects as 0, so a half-typed entry never aborts the calculation.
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
