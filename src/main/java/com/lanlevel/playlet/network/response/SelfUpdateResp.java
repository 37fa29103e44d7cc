/*
 * Carries the fields of a self-update response, read from JSON by Gson and extending BaseInfo. The
 * fields hold the package name, a policy code, the file URL, an md5 string, the version name and
 * number, the title, the content and the total size, and each has a plain getter and setter.
 */
package com.lanlevel.playlet.network.response;

import com.lanlevel.playlet.network.data.BaseInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelfUpdateResp extends BaseInfo {

    /**
     * SerializedName fixes the JSON key, so a field can be renamed without breaking parsing, and
     * Expose keeps the field when Gson is built to skip fields without that annotation.
     */
    @SerializedName("pName")
    @Expose
    private String pName;

    /**
     * A primitive int, so if the key is missing from the JSON the policy stays 0 rather than null.
     */
    @SerializedName("policy")
    @Expose
    private int policy;

    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;

    @SerializedName("md5")
    @Expose
    private String md5;

    @SerializedName("verName")
    @Expose
    private String verName;

    /**
     * The version number is a long and, like totalSize, reads as 0 when absent, while the string
     * fields read as null when absent.
     */
    @SerializedName("ver")
    @Expose
    private long ver;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("totalSize")
    @Expose
    private long totalSize;

    /**
     * The getter keeps the lowercase p of the field name, which gives the getpName/setpName pair.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public int getPolicy() {
        return policy;
    }

    public void setPolicy(int policy) {
        this.policy = policy;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public long getVer() {
        return ver;
    }

    public void setVer(long ver) {
        this.ver = ver;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

}
