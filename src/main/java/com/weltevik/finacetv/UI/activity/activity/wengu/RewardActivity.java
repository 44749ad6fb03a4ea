/*
 * Lets the user pick an amount on a ruler for the teacher named in the launching intent and, on
 * confirm, posts a RewardEvent with the teacher id, name and amount on the default EventBus before
 * closing. initView reads the extras and wires the ruler, whose listener keeps money and the
 * amount label in step; onViewClicked then reads those fields. No presenter is used.
 */
package com.weltevik.finacetv.UI.activity.activity.wengu;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.common.widget.RulerView;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.event.RewardEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

public class RewardActivity extends BaseAutoActivity {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_teacherName)
    TextView mTv_teacherName;
    @BindView(R.id.tv_teacherDesc)
    TextView mTv_teacherDesc;
    @BindView(R.id.tv_money)
    TextView mTv_money;
    @BindView(R.id.rulerView)
    RulerView mRulerView;
    @BindView(R.id.tv_confirm)
    TextView mTv_confirm;
    private String teacherId;
    private String teacherName;
    private String teacherDesc;
    private float money;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // All three extras must be present; otherwise the teacher fields stay null, the labels
        // keep their layout text, and a confirm posts an event with null id and name.
        if (intent != null && intent.hasExtra("teacherId") && intent.hasExtra("teacherName") && intent.hasExtra("teacherDesc")) {
            teacherId = intent.getStringExtra("teacherId");
            teacherName = intent.getStringExtra("teacherName");
            teacherDesc = intent.getStringExtra("teacherDesc");
            mTv_teacherName.setText(teacherName);
            mTv_teacherDesc.setText(teacherDesc);
        }

        mRulerView.setup(5, 1000, 5, 10, 10, new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // money starts at 0 and changes only when this listener fires, so that last value
                // is what a confirm posts.
                money = value;
                // MessageFormat formats the float with the default locale's number format, so 5.0
                // shows as "¥ 5" and 1000.0 as "¥ 1,000" in an English locale.
                mTv_money.setText(MessageFormat.format("¥ {0}", value));
            }

        });

        mToolbar.setTextTitle("确认红包");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        RewardEvent rewardEvent = new RewardEvent();
        rewardEvent.setTeacherId(teacherId);
        rewardEvent.setTeacherName(teacherName);
        rewardEvent.setMoney(money);
        EventBus.getDefault().post(rewardEvent);
        finish();
    }
}
