/*
 * Mutable set of FeatureSupport flags keyed by message source, running from phone and msg through
 * named sources such as wechat and viber. Each flag is set and read as a public field, and
 * toString lists all twenty-six in declaration order.
 */
package app.model;

import health.FeatureSupport;

public final class FunctionSocialMsgData {
    public FeatureSupport phone;
    public FeatureSupport msg;
    public FeatureSupport wechat;
    public FeatureSupport qq;
    public FeatureSupport sina;
    public FeatureSupport facebook;
    public FeatureSupport twitter;
    public FeatureSupport flickr;
    public FeatureSupport linkin;
    public FeatureSupport whats;
    public FeatureSupport line;
    public FeatureSupport instagram;
    public FeatureSupport snapchat;
    public FeatureSupport skype;
    public FeatureSupport gmail;
    public FeatureSupport dingding;
    public FeatureSupport wxWork;
    public FeatureSupport other;
    public FeatureSupport tikTok;
    public FeatureSupport telegram;
    public FeatureSupport connectedToMe;
    public FeatureSupport kakaoTalk;
    public FeatureSupport shieldPolice;
    public FeatureSupport messenger;
    public FeatureSupport zalo;
    public FeatureSupport viber;

    /**
     * The no-argument constructor leaves every flag null, and callers then fill the fields one by
     * one.
     */
    public FunctionSocialMsgData() {
    }

    @Override
    public String toString() {
        // Some output labels differ from the field names: the prefix is FunctionSocailMsgData,
        // linkin prints as Linkin and connectedToMe as connected2_me, so log searches must use
        // these labels. Unset flags print as null.
        return "FunctionSocailMsgData{phone=" + this.phone + ", msg=" + this.msg + ", wechat=" + this.wechat + ", qq=" + this.qq + ", sina=" + this.sina + ", facebook=" + this.facebook + ", twitter=" + this.twitter + ", flickr=" + this.flickr + ", Linkin=" + this.linkin + ", whats=" + this.whats + ", line=" + this.line + ", instagram=" + this.instagram + ", snapchat=" + this.snapchat + ", skype=" + this.skype + ", gmail=" + this.gmail + ", dingding=" + this.dingding + ", wxWork=" + this.wxWork + ", other=" + this.other + ", tikTok=" + this.tikTok + ", telegram=" + this.telegram + ", connected2_me=" + this.connectedToMe + ", kakaoTalk=" + this.kakaoTalk + ", shieldPolice=" + this.shieldPolice + ", messenger=" + this.messenger + ", zalo=" + this.zalo + ", viber=" + this.viber + '}';
    }
}
