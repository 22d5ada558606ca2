/*
 * Plain holder for one ad's data: three int type codes, three bitmaps, and strings for the logo
 * URL, title, description, icon URL and image files. Every field has a getter and a setter, and
 * being package-private, the fields can also be set directly by code in the same package. No value
 * is checked, so VAdType codes are not enforced.
 */
package com.cg.yayiwyr;

import android.graphics.Bitmap;

public class VivoADData {
    int adType;
    int creativeType;
    int interactionType;
    /**
     * The setters store the bitmaps by reference, so the holder neither copies nor recycles them.
     */
    Bitmap bg;
    Bitmap icon;
    Bitmap logo;
    /**
     * These strings start as null and stay null until set.
     */
    String logoFileUrl,title,desc,iconFilesUrl,ImgFiles;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public Bitmap getBg() {
        return bg;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }


    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setBg(Bitmap bg) {
        this.bg = bg;
    }

    public String getLogoFileUrl() {
        return logoFileUrl;
    }

    public void setLogoFileUrl(String logoFileUrl) {
        this.logoFileUrl = logoFileUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconFilesUrl() {
        return iconFilesUrl;
    }

    public void setIconFilesUrl(String iconFilesUrl) {
        this.iconFilesUrl = iconFilesUrl;
    }

    public String getImgFiles() {
        return ImgFiles;
    }

    /**
     * Writes the capitalised ImgFiles field, which getImgFiles returns.
     */
    public void setImgFiles(String imgFiles) {
        this.ImgFiles = imgFiles;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

}
