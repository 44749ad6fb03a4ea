/*
 * Pairs an avatar resource id with a showChoice flag. Both fields are mutable, so the choice mark
 * can be toggled in place.
 */
package com.weltevik.finacetv.model.bean;

public class AvatarModel {
    private boolean showChoice;
    private int avatarRes;

    public AvatarModel(boolean showChoice, int avatarRes) {
        this.showChoice = showChoice;
        this.avatarRes = avatarRes;
    }

    public boolean isShowChoice() {
        return showChoice;
    }

    public void setShowChoice(boolean showChoice) {
        this.showChoice = showChoice;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public void setAvatarRes(int avatarRes) {
        this.avatarRes = avatarRes;
    }
}
