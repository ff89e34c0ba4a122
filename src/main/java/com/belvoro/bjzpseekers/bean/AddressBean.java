/*
 * Models a three-level tree of provinces, cities and districts. Each node carries a display name
 * and an id, and each non-leaf node carries a list of children. Every level implements
 * IPickerViewData, and its getPickerViewText returns that level's name, so the lists can be passed
 * straight to the pickerview library.
 */
package com.belvoro.bjzpseekers.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区数据，由字符串资源 addressStr 解析而来（不走网络），三级都可直接交给选择器显示。
 */
public class AddressBean {

    /**
     * Only the Data wrapper is mapped; unlike the network beans, this class has no ResultCode.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private List<ProvinceListBean> provinceList;

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        /**
         * The picker displays the province name, while provinceId identifies which province was
         * chosen.
         */
        public static class ProvinceListBean implements IPickerViewData {

            private String province;
            private String provinceId;
            private List<CityListBean> cityList;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public void setCityList(List<CityListBean> cityList) {
                this.cityList = cityList;
            }

            /**
             * Returns only the name, so two entries with the same name look identical in the
             * picker.
             */
            @Override
            public String getPickerViewText() {
                return province;
            }

            /**
             * Nested as a static class, so its full name is
             * AddressBean.DataBean.ProvinceListBean.CityListBean.
             */
            public static class CityListBean implements IPickerViewData {

                private String city;
                private String cityId;
                private List<DistrictListBean> districtList;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCityId() {
                    return cityId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }

                public List<DistrictListBean> getDistrictList() {
                    return districtList;
                }

                public void setDistrictList(List<DistrictListBean> districtList) {
                    this.districtList = districtList;
                }

                /**
                 * Returns the city name for the second picker column.
                 */
                @Override
                public String getPickerViewText() {
                    return city;
                }

                /**
                 * Leaf of the tree: it has a name and an id but no child list.
                 */
                public static class DistrictListBean implements IPickerViewData {

                    private String district;
                    private String districtId;

                    public String getDistrict() {
                        return district;
                    }

                    public void setDistrict(String district) {
                        this.district = district;
                    }

                    public String getDistrictId() {
                        return districtId;
                    }

                    public void setDistrictId(String districtId) {
                        this.districtId = districtId;
                    }

                    /**
                     * Returns the district name for the last picker column.
                     */
                    @Override
                    public String getPickerViewText() {
                        return district;
                    }
                }
            }
        }
    }
}
