package com.lannoria.rubbish.ui.bean;

/**
 * The classification service's answer, read by Gson; data is null for a name that it lacks.
 */
public class ResultBean {

    public Data data;

    public static class Data {
        public String garbageName;
        public String garbageShangHai;
    }
}
