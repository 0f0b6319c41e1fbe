package com.norvazo.calclite.CustomAd.model;

import java.util.ArrayList;

/**
 * A custom ad as the screens show it, built from a RoomAdvertisement row.
 */
public class Data {
    /**
     * Every field is null until its setter runs, and the setters store values as given, without
     * checks.
     */
    private String id;
    private String color;
    private String icon;
    private String rating;
    private String banner;
    private String addTitle;
    private String download;
    private String install;
    private String review;
    /**
     * The lists are null until set. They are handed out and stored as the same objects, so a
     * change made through a getter changes this ad.
     */
    private ArrayList<String> screenshots;
    private ArrayList<String> features;
    private ArrayList<Integer> categoryIds;
    private String addDescription;
    private String designPage;
    private String iconUrl;
    private String bannerUrl;
    private String campaign;
    private String country;

    /** The store link with its install referrer, when the ad has one. */
    public String InstallReferrer;

    /**
     * id goes into the ad parameter of buildCustomAdUrl.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    /**
     * Rating is kept as text, as in the row, so callers parse it when they need a number.
     */
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public String getBanner() { return banner; }
    public void setBanner(String banner) { this.banner = banner; }
    public String getAddTitle() { return addTitle; }
    public void setAddTitle(String addTitle) { this.addTitle = addTitle; }
    public String getDownload() { return download; }
    public void setDownload(String download) { this.download = download; }
    public String getInstall() { return install; }
    public void setInstall(String install) { this.install = install; }
    public String getReview() { return review; }
    public void setReview(String review) { this.review = review; }
    public ArrayList<String> getScreenshots() { return screenshots; }
    public void setScreenshots(ArrayList<String> screenshots) { this.screenshots = screenshots; }
    public ArrayList<String> getFeatures() { return features; }
    public void setFeatures(ArrayList<String> features) { this.features = features; }
    public ArrayList<Integer> getCategoryIds() { return categoryIds; }
    public void setCategoryIds(ArrayList<Integer> categoryIds) { this.categoryIds = categoryIds; }
    public String getAddDescription() { return addDescription; }
    public void setAddDescription(String addDescription) { this.addDescription = addDescription; }
    /**
     * A designPage of "HTML" marks an ad whose page comes from buildCustomAdUrl.
     */
    public String getDesignPage() { return designPage; }
    public void setDesignPage(String designPage) { this.designPage = designPage; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getBannerUrl() { return bannerUrl; }
    public void setBannerUrl(String bannerUrl) { this.bannerUrl = bannerUrl; }
    public String getCampaign() { return campaign; }
    public void setCampaign(String campaign) { this.campaign = campaign; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
}
