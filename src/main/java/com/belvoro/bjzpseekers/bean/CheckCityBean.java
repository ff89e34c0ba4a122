/*
 * Holds cities grouped under a name, with a check flag on each city. The flag is a primitive
 * boolean, so after parsing every city starts unselected unless the data includes it. setCheck
 * then marks the city.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 城市列表（ZPZHome/GetCity，fastjson 解析）：按分组给出城市，check 只在本地标记选中的城市。
 */
public class CheckCityBean {

    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Group heading under which the cities in citys are listed.
         */
        private String name;
        private List<CitysBean> citys;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        public static class CitysBean {

            private String cityName;
            /**
             * The selection lives on this object, so it is lost whenever the list is parsed again.
             */
            private boolean check;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
