/*
 * Holds a year together with its list of months for a pickerview chooser; both levels implement
 * IPickerViewData and hand back their own string as the display text.
 */
package com.belvoro.bjzpseekers.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class TimesBean implements IPickerViewData{

    String years;
    private List<MothList> mothList;

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public List<MothList> getMothList() {
        return mothList;
    }

    public void setMothList(List<MothList> mothList) {
        this.mothList = mothList;
    }

    /**
     * Returns years as it is, so when years is null the picker gets a null label.
     */
    @Override
    public String getPickerViewText() {
        return years;
    }


    public static class MothList implements IPickerViewData{

        String moths;

        public String getMoths() {
            return moths;
        }

        public void setMoths(String moths) {
            this.moths = moths;
        }

        @Override
        public String getPickerViewText() {
            return moths;
        }
    }

}
