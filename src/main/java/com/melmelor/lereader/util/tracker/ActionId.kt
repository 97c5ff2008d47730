/*
 * Gathers the user-action identifiers as string constants in one object, grouped loosely by screen
 * or feature: my page, shelf, reader, settings, book detail, city, welfare, mall, payment, account
 * binding, and the sign-in and discount pop-ups. Each is a const val, so its value is inlined into
 * callers at compile time. The string itself, not the constant name, is what ends up in recorded
 * data. Most names are just their value upper-cased, but several are not.
 */
package com.melmelor.lereader.util.tracker

object ActionId {
    /**
     * For most entries the name is the value upper-cased with nothing dropped, so historyBook
     * becomes HISTORYBOOK. Upper-casing a logged value finds its constant, except for the entries
     * noted below.
     */
    const val HISTORYBOOK = "historyBook"
    const val LOGINGOOGLE = "loginGoogle"
    const val RECHARGECENTERTOPUP = "rechargeCenterTopUp"
    const val MYTOPUPCENTER = "myTopUpCenter"
    const val MYTOPUP = "myTopUp"
    const val RECHARGEHISTORY = "rechargeHistory"
    const val RECHARGEREWARDHISTORY = "rechargeRewardHistory"
    const val RECHARGEPURCHASEHISTORY = "rechargePurchaseHistory"
    const val RECHARGECHOOSE = "rechargeChoose"
    const val RECHARGEPAYNOW = "rechargePayNow"
    /**
     * Exception to the naming rule: this constant sends rechargeHistoryFeedback, so its name
     * cannot be derived from the value.
     */
    const val CLICKCENTERFEEDBACK = "rechargeHistoryFeedback"
    const val MYFEEDBACK = "myFeedback"
    const val FEEDBACKSUBMIT = "feedbackSubmit"
    const val FEEDBACKLIST = "feedbackList"
    const val MYSUBSCRIPTION = "mySubscription"
    const val MYVOUCHERS = "myVouchers"
    const val MYHISTORY = "myHistory"
    const val MYDISCOUNT = "myDiscount"
    const val MYLOGIN = "myLogin"
    const val MYSETTING = "mySetting"
    const val MYWELFARECENTER = "myWelfareCenter"
    const val SIGNINDISCOUNT = "signinDiscount"
    const val SIGNINWELFARECENTER = "signinWelfareCenter"
    const val SHELFSIGNIN = "shelfSignin"
    const val SHELFWELFARECENTER = "shelfWelfareCenter"
    const val SHELFHISTORY = "shelfHistory"
    const val SHELFRECOMMEND = "shelfRecommend"
    const val SHELFSEARCH = "shelfSearch"
    const val SHELFBOOK = "shelfBook"
    /**
     * The entries from here to readSettingBackground share the readSetting prefix in both name and
     * value, and the chapter and gift entries further down reuse it.
     */
    const val READSETTING = "readSetting"
    const val READSETTINGADDED = "readSettingAdded"
    const val READSETTINGFONT = "readSettingFont"
    const val READSETTINGFONTFAMILY = "readSettingFontFamily"
    const val READSETTINGBRIGHTNESS = "readSettingBrightness"
    const val READSETTINGFILPEFFECT = "readSettingFilpEffect"
    const val READSETTINGBACKGROUND = "readSettingBackground"
    const val READMENU = "readMenu"
    const val READMENUCHAPTER = "readMenuChapter"
    const val READMENUREVERSE = "readMenuReverse"
    const val READBOTTOMRECOMMEND = "readBottomRecommend"
    const val READENDRECOMMEND = "readEndRecommend"
    const val READENDRECOMMENDADD = "readEndRecommendAdd"
    const val READCOMMENTPOPUP = "readCommentPopup"
    const val READQUIT = "readQuit"

    /**
     * Settings-screen values keep camel case, for example settingAutounlock with a lower-case u,
     * so compare against the exact value.
     */
    const val SETTINGCLEAR = "settingClear"
    const val SETTINGUPDATE = "settingUpdate"
    const val SETTINGNIGHT = "settingNight"
    const val SETTINGAUTOUNLOCK = "settingAutounlock"
    const val SETTINGKEEPSCREEN = "settingKeepScreen"
    const val SETTINGSWITCHACCOUNT = "settingSwitchAccount"
    const val SETTINGABOUTUS = "settingAboutUs"

    const val READSETTINGCHAPTER = "readSettingChapter"
    const val READSETTINGGIFTPOPUP = "readSettingGiftPopUp"
    const val READSETTINGGIFTTOPUP = "readSettingGiftTopUp"
    const val READSETTINGGIFTREWARD = "readSettingGiftReward"

    /**
     * Every book-detail value starts with bookDetail, including the discount entry below, whose
     * constant name starts with CLICK instead.
     */
    const val BOOKDETAILMENU = "bookDetailMenu"
    const val BOOKDETAILMENUCHAPTER = "bookDetailMenuChapter"
    const val BOOKDETAILMENUREVERSE = "bookDetailMenuReverse"
    const val BOOKDETAILREADNOW = "bookDetailReadNow"
    const val BOOKDETAILCONTINUEREADING = "bookDetailContinueReading"
    const val BOOKDETAILFANS = "bookDetailFans"
    const val BOOKDETAILRECOMMEND = "bookDetailRecommend"
    const val CLICKDISCOUNTDETAILFL = "bookDetailDiscount"
    const val BOOKDETAILGIFTPOPUP = "bookDetailGiftPopUp"
    const val BOOKDETAILGIFTTOPUP = "bookDetailGiftTopUp"
    const val BOOKDETAILGIFTREWARD = "bookDetailGiftReward"

    const val LOGINAPPLE = "loginApple"
    /**
     * These three use underscores in the name while the value is camel case. The close constant
     * sends notificationSwitchCancel, a word that does not match its name.
     */
    const val NOTIFICATION_SWITCH_OK = "notificationSwitchOk"
    const val NOTIFICATION_SWITCH_CLOSE = "notificationSwitchCancel"
    const val NOTIFICATION_SWITCH_NOT_OPEN = "notificationSwitchNotOpen"

    //打开书籍推荐弹窗
    const val SHELFPOPUPRECOMMEND = "shelfPopUpRecommend"
    //点击换一换
    const val SHELFPOPUPRECOMMENDCHANGE = "shelfPopUpRecommendChange"

    const val BOOKRECOMMENDDIALOGCLICK = "bookRecommendDialogClick"

    const val CITYRECOMMEND = "cityRecommend"
    const val CITYSEARCH = "citySearch"
    const val CITYRECOMMENDMORE = "cityRecommendMore"
    const val CITYBANNER = "cityBanner"
    const val CITYWELFARECENTER = "cityWelfareCenter"
    const val CITYEDITORPICK = "cityEditorPick"
    const val CITYEDITORPICKMORE = "cityEditorPickMore"
    const val CITYGUESS = "cityGuess"

    /**
     * Every name in the welfare task group starts with CLICKTASK, but every value starts with
     * welfareTab or welfareTask, so logged values map back to these names only by lookup.
     */
    const val CLICKTASKLIST = "welfareTabTask"
    const val CLICKTASKACTIONBTN = "welfareTaskAction"
    const val CLICKTASKCHECKIN = "welfareTaskCheckin"
    const val CLICKTASKGOTOREAD = "welfareTaskGotoRead"
    const val CLICKTASKCHECKINRULEINFO = "welfareTaskCheckinRuleInfo"
    const val CLICKTASKRULEINFO = "welfareTaskRuleInfo"
    const val CLICKTASKREADRECEIVEREWARD = "welfareTaskReadReceive"

    /**
     * Same pattern as the task group: the CLICKACTIVITY names send welfareTab or welfareActivity
     * values.
     */
    const val CLICKACTIVITYLIST = "welfareTabActivity"
    const val CLICKACTIVITYIMG = "welfareActivityImg"
    const val CLICKACTIVITYACTION = "welfareActivityAction"

    /**
     * The plain mallBookClick and mallTitleClick sit beside separate female and male variants, so
     * each variant reports its own value.
     */
    const val MALLBOOKCLICK = "mallBookClick"
    const val MALLTITLECLICK = "mallTitleClick"
    const val MALLFEMALEBOOKCLICK = "mallFemaleBookClick"
    const val MALLMALEBOOKCLICK = "mallMaleBookClick"
    const val MALLFEMALETITLECLICK = "mallFemaleTitleClick"
    const val MALLMALETITLECLICK = "mallMaleTitleClick"
    const val CLICKMALLADD = "clickMallAdd"
    //开始阅读
    const val CLICKMALLREAD = "clickMallRead"

    /**
     * Payment-flow names use underscores over camel-case values. Order creation and order-check
     * success are separate values, so each step of a purchase can be told apart.
     */
    const val COST_COIN = "costCoin"
    const val COST_VOUCHER = "costVoucher"
    const val CREATE_ORDER = "createOrder"
    const val SUCEESSS_CHECK_ORDER = "successCheckOrder"

    // 从深链接跳转付费弹窗
    const val WITH_DEEPLINK = "with_deeplink"

    // 弹窗显示
    const val BIND_DIALOG_SHOW = "bindDialogShow"
    // Google 绑定成功
    const val BIND_DIALOG_GOOGLE = "bindDialogGoogle"
    // FB 绑定成功
    const val BIND_DIALOG_FB = "bindDialogFb"
    // 忽略
    const val BIND_DIALOG_IGNORE = "bindDialogIgnore"
    //书籍推荐弹窗
    const val READBOTTOMRECOMMENDCHANGE = "readBottomRecommendChange"
    //阅读过程中弹窗触发数据
    const val READRECOMMENDPOPUPCLICKITEM = "readRecommendPopupClickItem"
    //领取签到
    const val SIGNINCLICK = "signinClick"
    /**
     * Kept distinct from signinClick above, so the two sign-in entry points report different
     * values.
     */
    const val READSIGNINCLICK = "readSigninClick"
    //签到弹窗
    const val SIGNINDIALOGSHOW = "signinDialogShow"
    //折扣对话框显示
    const val DISCOUNTDIALOGSHOW = "discountDialogShow"
    //折扣过期对话框显示
    const val DISCOUNTEXPIRESHOW = "discountExpireShow"
    //签到折扣菜单点击
    const val CLICKDISCOUNTCHECKINFL = "clickDiscountCheckinFl"
    //充值折扣banner
    const val CLICKDISCOUNTCHARGEBANNER = "rechargeDiscountBanner"
    /**
     * Underscored name over a camel-case value, like the payment entries.
     */
    const val READED_CHAPTER = "readedChapter"
    //新人特惠弹窗显示
    const val SHOWNEWCOMERSPECIALSDIALOG = "newcomerSpecialsShow"
    //新人特惠弹窗点击
    const val CLICKNEWCOMERSPECIALSDIALOG = "newcomerSpecialsClick"
    //阅读结束推荐
    const val READENDRECOMMENDCHANGE = "readEndRecommendChange"
    //阅读增书弹窗添加和拒绝
    const val READADDPOPUPADDED = "readAddPopUpAdded"
    const val READADDPOPUPREJECT = "readAddPopUpReject"
    //阅读激活领取点击上报
    const val READCLICKACTIVITYREDIRECT = "readClickActivityRedirect"
    //阅读充值更多
    const val READRECHARGEMORE = "readRechargeMore"
    /**
     * Distinct from rechargePayNow, so the two pay-now clicks can be told apart.
     */
    const val READRECHARGEPAYNOW = "readRechargePayNow"
}
