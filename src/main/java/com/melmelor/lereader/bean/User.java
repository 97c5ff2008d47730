/*
 * Models the signed-in reader's profile as received in JSON, with keys given by @SerializedName,
 * and as cached on disk. Every static helper reads the copy stored by saveDiskCache under
 * cache_user_info on each call and returns a fixed fallback when getDiskCache yields null; from
 * that copy they derive guest, VIP and five-day registration flags. The login token is kept apart
 * in SPUtils under login_token. userClearData removes the token, the cached user and a
 * web_attributed entry together. writeToParcel and User(Parcel) define the stored layout and must
 * list fields in the same order.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.CacheDiskUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class User implements Parcelable {

    /**
     * Reads the token written by saveDiskCacheWithToken, which is stored separately from the
     * cached User, so either can exist without the other.
     */
    public static String getApiToken() {
        return SPUtils.getInstance().getString("login_token");
    }

    /**
     * Passes CREATOR so the stored entry is rebuilt through User(Parcel), meaning only fields that
     * writeToParcel writes survive the round trip.
     */
    public static User getDiskCache() {
        return CacheDiskUtils.getInstance().getParcelable("cache_user_info", CREATOR);
    }

    /**
     * Falls back to 0 when nothing is cached, so callers get an int instead of handling a null
     * User.
     */
    public static int getSafeDiskUserId() {
        User user = getDiskCache();
        return user == null ? 0 : user.getId();
    }

    /**
     * No cached user counts as a guest; otherwise only a loginStyle of exactly tourist does, and
     * Objects.equals makes a null loginStyle compare false, so that user is not a guest.
     */
    public static boolean isGuest() {
        User user = getDiskCache();
        if (user == null) {
            return true;
        }
        String loginStyle = user.getLoginStyle();
        return Objects.equals("tourist", loginStyle);
    }

    /**
     * False when nothing is cached; otherwise compares the current time with createdAt as parsed
     * by TimeUtils.string2Timestamp.
     */
    public static boolean registerOver5() {
        User user = getDiskCache();
        if (user == null) {
            return false;
        }

        long l = TimeUtils.string2Timestamp(user.getCreatedAt());
        // The limit is 1000L*60*60*24*5 = 432,000,000 ms, and the 1000L literal keeps the product
        // in long arithmetic. An account created six days ago gives 518,400,000 ms and passes;
        // exactly five days fails because the test is strict.
        return System.currentTimeMillis() - l > 1000L * 60 * 60 * 24 * 5;
    }

    /**
     * Replaces the cached profile, and the static helpers see new values only after this runs.
     */
    public static void saveDiskCache(User user) {
        CacheDiskUtils.getInstance().put("cache_user_info", user);
    }

    /**
     * An empty token is ignored and any previously stored token stays in place; userClearData is
     * what removes it.
     */
    public static void saveDiskCacheWithToken(String token) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        SPUtils.getInstance().put("login_token", token);
    }

    /**
     * Drops the token, the web_attributed preference and the cached user in one step, so
     * getApiToken and the User-based helpers no longer see the old account.
     */
    public static void userClearData() {
        SPUtils.getInstance().remove("login_token");
        SPUtils.getInstance().remove("web_attributed");
        CacheDiskUtils.getInstance().remove("cache_user_info");
    }

    /**
     * Compares show_read_vip (through getIsReadVip) with 1, not the separate is_vip field; no
     * cached user means false.
     */
    public static boolean userIsVip() {
        User user = getDiskCache();
        if (user == null) {
            return false;
        }

        return user.getIsReadVip() == 1;
    }

    /**
     * True for any nonzero show_read_vip, so values 1 and 2 both pass and 0 does not.
     */
    public static boolean userShowVip() {
        User user = getDiskCache();
        if (user == null) {
            return false;
        }
        return user.getIsReadVip() != 0;
    }

    /**
     * True only when show_read_vip is 2; userIsVip covers 1, and userShowVip covers both 1 and 2.
     */
    public static boolean userShowVipTopup() {
        User user = getDiskCache();
        if (user == null) {
            return false;
        }

        return user.getIsReadVip() == 2;
    }

    /**
     * Reports a crossing between zero and a positive value in either direction: 0→2 is true, 2→0
     * is true, 1→2 is false and 0→0 is false. Negative values never count, because each side tests
     * ==0 or >0.
     */
    public static boolean vipStatusChange(int old, int current) {
        return (old == 0 && current > 0) || (old > 0 && current == 0);
    }

    /**
     * 账户余额
     */
    @SerializedName("balance")
    private int balance;
    /**
     * Filled from the give_balance key, not from a key named voucher.
     */
    @SerializedName("give_balance")
    private int voucher;
    /**
     * 年卡有效期
     */
    @SerializedName("year_surplus")
    private String yearSurplus;
    /**
     * 是否开通会员 0 未开通 1已开通
     */
    @SerializedName("is_vip")
    private int isVip;

    /**
     * 性别0女1男
     */
    @SerializedName("sex")
    private int sex;

    /**
     * 登录类型
     */
    @SerializedName("login_style")
    private String loginStyle;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * 用户id
     */
    @SerializedName("id")
    private int id;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * 是否充值0没有1有
     */
    @SerializedName("is_recharge")
    private int isRecharge;

    /**
     * hasBindThirdpartAccount ignores this value and looks only at loginStyle.
     */
    @SerializedName("google_id")
    private String googleId;

    /**
     * 1.自动购买
     */
    @SerializedName("autoBuy")
    private int autoBuy;

    //折扣相关信息
    /**
     * 折扣日期（MM / DD / YYYY) 为空代表没折扣
     */
    @SerializedName("deadlineDate")
    private String deadlineDate;
    /**
     * 折扣过期时间
     */
    @SerializedName("deadlineTime")
    private long deadlineTime;
    /**
     * 折扣
     */
    @SerializedName("discount")
    private float discount;
    /**
     * 节省价格
     */
    @SerializedName("economizePrice")
    private int economizePrice;

    /**
     * 节省金额
     */
    @SerializedName("economizeMoney")
    private String economizeMoney;
    /**
     * 折扣开始时间
     */
    @SerializedName("discountStartTime")
    private long discountStartTime;

    /**
     * 注册来源
     */
    @SerializedName("cps")
    private int cps;

    /**
     * 用户注册来源
     */
    @SerializedName("channel")
    private String channel;

    /**
     * 用户在书架上的书籍数量
     */
    @SerializedName("in_book")
    private int inBook;

    /**
     * 用户是否折扣0否1是
     */
    @SerializedName("is_discount")
    private int isDiscount;

    @SerializedName("link_id")
    private int linkId;

    /**
     * registerOver5 parses this through TimeUtils.string2Timestamp, so its text format must be one
     * that parser accepts.
     */
    @SerializedName("created_at")
    private String createdAt; // 注册时间

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("email")
    private String email;

    /**
     * 生日
     */
    @SerializedName("birthday")
    private String birthday;

    /**
     * 兴趣偏好
     */
    @SerializedName("like_type")
    private List<PreferenceBean> likeType;

    /**
     * 国家
     */
    @SerializedName("country_code")
    private String countryCode;

    /**
     * vip描述状态 0关闭1商店2充值
     */
    @SerializedName("show_read_vip")
    private int showReadVip;

    /**
     * 该字段为0 需要进入填写界面
     */
    private List<String> interest = new ArrayList<>();


    /**
     * 是否显示 VIP 弹窗
     */
    @SerializedName("is_show_vipDiglog")
    private int isShowVipDiglog;

    /**
     * writeToParcel does not write this field, so it comes back null on any User rebuilt through
     * CREATOR.
     */
    @SerializedName("week_read_freely_deadline")
    private String weekReadFreelyDeadline;

    /**
     * Starts as a non-null list because User(Parcel) calls readList into it, which appends to an
     * existing list; field initializers run before that constructor's body.
     */
    @SerializedName("subscribe_list")
    private List<SubscribeBean> subscribeList = new ArrayList<>();

    /**
     * 测试 id
     */
    private String testName;

    /**
     * 登录用户是否体验用户(0登录1体验)
     */
    @SerializedName("user_type")
    private int userType;

    /**
     * 0-未开启 1-开启
     */
    @SerializedName("user_gesture")
    private int userGesture;

    /**
     * Gson uses this constructor when present, and the interest and subscribeList initializers
     * give both lists a non-null starting value.
     */
    public User() {
    }

    public int getAutoBuy() {
        return autoBuy;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountry() {
        return countryCode;
    }

    public int getCps() {
        return cps;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    /**
     * deadlineTime is multiplied by 1000, so it is treated as seconds; for example, 1,000 becomes
     * 1,000,000 ms before formatting as MM/dd/yyyy.
     */
    public String getDeadlineTimeStr() {
        return TimeUtils.millis2String(deadlineTime * 1000, "MM/dd/yyyy");
    }

    public float getDiscount() {
        return discount;
    }

    public long getDiscountStartTime() {
        return discountStartTime;
    }

    public String getEconomizeMoney() {
        return economizeMoney;
    }

    public int getEconomizePrice() {
        return economizePrice;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    /**
     * Maps sex 0 to female, 1 to male and any other value to the other label, reading localized
     * strings through the application context.
     */
    public String getGender() {
        switch (sex) {
            case 0:
                return Utils.getApp().getString(R.string.profile_gender_female);
            case 1:
                return Utils.getApp().getString(R.string.profile_gender_male);
            default:
                return Utils.getApp().getString(R.string.profile_gender_other);
        }
    }

    public String getGoogleId() {
        return googleId;
    }

    public int getId() {
        return id;
    }

    public int getInBook() {
        return inBook;
    }

    /**
     * Returns the live list, so edits made by callers change this User.
     */
    public List<String> getInterest() {
        return interest;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    /**
     * Backed by showReadVip (show_read_vip), which userIsVip, userShowVip and userShowVipTopup all
     * read.
     */
    public int getIsReadVip() {
        return showReadVip;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public int getIsShowVipDiglog() {
        return isShowVipDiglog;
    }

    public int getIsVip() {
        return isVip;
    }

    public List<PreferenceBean> getLikeType() {
        return likeType;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getLoginStyle() {
        return loginStyle;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public List<SubscribeBean> getSubscribeList() {
        return subscribeList;
    }

    public String getTestName() {
        return testName;
    }

    public int getUserGesture() {
        return userGesture;
    }

    public int getUserType() {
        return userType;
    }

    public int getVoucher() {
        return voucher;
    }

    public String getWeekReadFreelyDeadline() {
        return weekReadFreelyDeadline;
    }

    public String getYearSurplus() {
        return yearSurplus;
    }

    /**
     * Decided by StringUtils.isEmpty on deadlineDate alone; deadlineTime and discount are not
     * consulted.
     */
    public boolean hadDiscount() {
        return !StringUtils.isEmpty(deadlineDate);
    }

    /**
     * Case-sensitive exact match on loginStyle; the googleId and facebookId fields are not
     * checked.
     */
    public boolean hasBindThirdpartAccount() {
        return Objects.equals("google", loginStyle) || Objects.equals("facebook", loginStyle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 只读到 showReadVip 为止
     */
    public void readFromParcel(Parcel p) {
        // Follows writeToParcel's order. Because it stops after showReadVip, subscribeList,
        // userType and userGesture keep their prior values, and the parcel position is left just
        // before them.
        balance = p.readInt();
        voucher = p.readInt();
        yearSurplus = p.readString();
        isVip = p.readInt();
        sex = p.readInt();
        loginStyle = p.readString();
        nickname = p.readString();
        id = p.readInt();
        avatar = p.readString();
        isRecharge = p.readInt();
        googleId = p.readString();
        autoBuy = p.readInt();
        deadlineDate = p.readString();
        deadlineTime = p.readLong();
        discount = p.readFloat();
        economizePrice = p.readInt();
        economizeMoney = p.readString();
        discountStartTime = p.readLong();
        cps = p.readInt();
        channel = p.readString();
        inBook = p.readInt();
        isDiscount = p.readInt();
        linkId = p.readInt();
        createdAt = p.readString();
        facebookId = p.readString();
        email = p.readString();
        birthday = p.readString();
        likeType = p.createTypedArrayList(PreferenceBean.CREATOR);
        countryCode = p.readString();
        showReadVip = p.readInt();
    }

    public void setAutoBuy(int autoBuy) {
        this.autoBuy = autoBuy;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountry(String country) {
        this.countryCode = country;
    }

    public void setCps(int cps) {
        this.cps = cps;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscountStartTime(long discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public void setEconomizeMoney(String economizeMoney) {
        this.economizeMoney = economizeMoney;
    }

    public void setEconomizePrice(int economizePrice) {
        this.economizePrice = economizePrice;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInBook(int inBook) {
        this.inBook = inBook;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public void setIsShowVipDiglog(int isShowVipDiglog) {
        this.isShowVipDiglog = isShowVipDiglog;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLikeType(List<PreferenceBean> likeType) {
        this.likeType = likeType;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setLoginStyle(String loginStyle) {
        this.loginStyle = loginStyle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Sets showReadVip, the value that getIsReadVip and the static VIP checks read.
     */
    public void setShowVip(int showVip) {
        this.showReadVip = showVip;
    }

    public void setSubscribeList(List<SubscribeBean> subscribeList) {
        this.subscribeList = subscribeList;
    }

    public void setTestName(String buyTestStyle) {
        this.testName = buyTestStyle;
    }

    public void setUserGesture(int userGesture) {
        this.userGesture = userGesture;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    public void setWeekReadFreelyDeadline(String weekReadFreelyDeadline) {
        this.weekReadFreelyDeadline = weekReadFreelyDeadline;
    }

    public void setYearSurplus(String yearSurplus) {
        this.yearSurplus = yearSurplus;
    }

    /**
     * The field order here is the stored format, and User(Parcel) reads the same sequence, so a
     * new field must go at the same position in both. interest, isShowVipDiglog,
     * weekReadFreelyDeadline and testName are not written and come back as defaults.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(balance);
        p.writeInt(voucher);
        p.writeString(yearSurplus);
        p.writeInt(isVip);
        p.writeInt(sex);
        p.writeString(loginStyle);
        p.writeString(nickname);
        p.writeInt(id);
        p.writeString(avatar);
        p.writeInt(isRecharge);
        p.writeString(googleId);
        p.writeInt(autoBuy);
        p.writeString(deadlineDate);
        p.writeLong(deadlineTime);
        p.writeFloat(discount);
        p.writeInt(economizePrice);
        p.writeString(economizeMoney);
        p.writeLong(discountStartTime);
        p.writeInt(cps);
        p.writeString(channel);
        p.writeInt(inBook);
        p.writeInt(isDiscount);
        p.writeInt(linkId);
        p.writeString(createdAt);
        p.writeString(facebookId);
        p.writeString(email);
        p.writeString(birthday);
        // writeTypedList records a null list as a -1 length, which createTypedArrayList turns back
        // into null.
        p.writeTypedList(likeType);
        p.writeString(countryCode);
        p.writeInt(showReadVip);
        // Paired with readList in User(Parcel), which uses SubscribeBean's class loader to rebuild
        // the elements.
        p.writeList(subscribeList);
        p.writeInt(userType);
        p.writeInt(userGesture);
    }

    /**
     * getDiskCache passes this to the disk cache, and Android uses it when unparcelling; both go
     * through User(Parcel).
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }



        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };


    /**
     * Mirrors writeToParcel: each read must match the type and position of its write, or every
     * later field is read from the wrong bytes.
     */
    public User(Parcel p) {
        balance = p.readInt();
        voucher = p.readInt();
        yearSurplus = p.readString();
        isVip = p.readInt();
        sex = p.readInt();
        loginStyle = p.readString();
        nickname = p.readString();
        id = p.readInt();
        avatar = p.readString();
        isRecharge = p.readInt();
        googleId = p.readString();
        autoBuy = p.readInt();
        deadlineDate = p.readString();
        deadlineTime = p.readLong();
        discount = p.readFloat();
        economizePrice = p.readInt();
        economizeMoney = p.readString();
        discountStartTime = p.readLong();
        cps = p.readInt();
        channel = p.readString();
        inBook = p.readInt();
        isDiscount = p.readInt();
        linkId = p.readInt();
        createdAt = p.readString();
        facebookId = p.readString();
        email = p.readString();
        birthday = p.readString();
        likeType = p.createTypedArrayList(PreferenceBean.CREATOR);
        countryCode = p.readString();
        showReadVip = p.readInt();
        // Appends into subscribeList, which the field initializer has already set to an empty
        // ArrayList.
        p.readList(subscribeList, SubscribeBean.class.getClassLoader());
        userType = p.readInt();
        userGesture = p.readInt();
    }
}
