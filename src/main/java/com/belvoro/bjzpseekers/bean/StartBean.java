/*
 * Holds the launch-screen reply: a result code plus one nested DataBean with an image path and a
 * link. Callers reach the path through getData().getImage().
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 启动页图片（person/getStartUpImage）：image 为图片路径，url 为点击打开的网页。
 */
public class StartBean {

    private int ResultCode;
    /**
     * Stays null until set, so callers must check it before reading the image or url.
     */
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be created without an outer StartBean instance.
     */
    public static class DataBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
