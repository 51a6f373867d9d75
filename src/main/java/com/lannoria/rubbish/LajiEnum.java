/*
 * Four waste categories, each pairing a numeric code from 0 to 3 with a Chinese label; getValue
 * maps a code back to its constant by linear scan over values().
 */
package com.lannoria.rubbish;

public enum LajiEnum {

    HUISHOU(0,"可回收物"),
    SHI(1,"湿垃圾"),
    HAI(2,"有害垃圾"),
    GAN(3,"干垃圾");


    private int code;
    private String desc;

    public static LajiEnum getValue(int code){

        for(LajiEnum anEnum : LajiEnum.values() ){
            if(code == anEnum.getCode()){
                return anEnum;
            }
        }
        // A code that no constant currently holds, for example 4 or -1, returns null, so callers
        // must check.
        return null;
    }

    LajiEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
