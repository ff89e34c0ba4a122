/*
 * Builds a two-level year-then-month choice for the pickerview library: each year item carries its
 * month items, and both levels implement IPickerViewData so the picker can ask either level for
 * its display text. Each level also has a checked flag that only its own accessors touch.
 */
package com.belvoro.bjzpseekers.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class TimeListBean implements IPickerViewData{

    String yearStr;
    List<Monthbean> mothListbean;
    boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public List<Monthbean> getMothListbean() {
        return mothListbean;
    }

    public void setMothListbean(List<Monthbean> mothListbean) {
        this.mothListbean = mothListbean;
    }


    /**
     * Returns yearStr unchanged, so a year item whose text was never set yields null as its label.
     */
    @Override
    public String getPickerViewText() {

        return yearStr;
    }

    public static class Monthbean implements IPickerViewData{

        String monthStr;
        boolean ismonthChecked;

        public boolean ismonthChecked() {
            return ismonthChecked;
        }

        public void setIsmonthChecked(boolean ismonthChecked) {
            this.ismonthChecked = ismonthChecked;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        @Override
        public String getPickerViewText() {
            return monthStr;
        }
    }
}
