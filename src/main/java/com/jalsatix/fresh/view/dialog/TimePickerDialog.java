/*
 * Two-wheel picker for a day and a time slot, shown in a ShoppingCartTimePopDialogView. setData or
 * setDataWithSelection stores the TimePo list in times and loads both wheels. When the day moves,
 * DayWheelListener reloads the time wheel from times, and the day and time listeners record the
 * chosen text in selectedDay and selectedTime. The getters prefer the wheels' current selections
 * and fall back to those recorded strings when a selection's text is empty.
 */
package com.jalsatix.fresh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.entity.TimePo;
import com.jalsatix.fresh.view.ShoppingCartTimePopDialogView;
import com.jalsatix.fresh.view.ShoppingCartTimePopDialogView_;
import com.jalsatix.webapp.R;

import java.util.List;

public class TimePickerDialog extends Dialog {
    ShoppingCartTimePopDialogView view;
    /**
     * Read by DayWheelListener to find the time list of each day it lands on.
     */
    List<TimePo> times;
    String selectedDay;
    /**
     * Set only by TimeWheelListener; null until the time wheel first changes.
     */
    String selectedTime;
    private Context context;

    public TimePickerDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
        // Must follow initView, because both wheels come from the view built there.
        ensureWheelListeners();

    }

    private void ensureWheelListeners() {
        // Each wheel gets a listener only if it has none, so one already set is kept.
        if (view.getDayWheelView().getOnWheelViewListener() == null) {
            view.getDayWheelView().setOnWheelViewListener(
                    new DayWheelListener(this));
        }
        if (view.getTimeWheelView().getOnWheelViewListener() == null) {
            view.getTimeWheelView().setOnWheelViewListener(
                    new TimeWheelListener(this));
        }
    }

    void initView() {
        view = ShoppingCartTimePopDialogView_.build(context);
        setContentView(view);
    }

    /**
     * 设置按钮点击事件
     */
    public void setButtonClickListener(final OptionalTextListener callback) {
        view.setOnButtonClick(new TimePickerCallback(this, callback));
    }

    /**
     * 初始化装载数据
     */
    public void setData(final List<TimePo> timeList, final List<String> listStr) {
        // Passes index 0 as the starting selection for both wheels.
        setDataWithSelection(timeList, listStr, 0, 0);

    }

    /**
     * 根据选中的日期和时间设置初始化数据
     */
    public void setDataWithSelection(final List<TimePo> timeList, final List<String> listStr,
            final int dayLastSelect, final int timeLastSelect) {
        // Stored before the view is loaded, so a day change fired during loading can already find
        // its time list.
        times = timeList;
        view.setData(timeList, listStr, dayLastSelect, timeLastSelect);
    }

    public int getDayIndex() {
        return view.getDaySelectIndex();
    }

    public int getTimeIndex() {
        return view.getTimeSelectIndex();
    }

    /**
     * 获取选关中的日期
     */
    public String getSelectedDay() {
        // Casts the selection to TimePo, so day wheel items must be TimePo; an empty toString
        // falls back to the day last recorded by DayWheelListener.
        if (TextUtils.isEmpty(((TimePo) view.getDayWheelView().getSelectedMode()).toString())) {
            return selectedDay;
        }
        return ((TimePo) view.getDayWheelView().getSelectedMode()).toString();
    }

    /**
     * 获取选关中的时间
     */
    public String getSelectedTime() {
        // Time wheel items are taken as strings; a null or empty selection falls back to the last
        // value recorded by TimeWheelListener.
        if (TextUtils.isEmpty((CharSequence) view.getTimeWheelView().getSelectedMode())) {
            return selectedTime;
        }

        return (String) view.getTimeWheelView().getSelectedMode();
    }
}
