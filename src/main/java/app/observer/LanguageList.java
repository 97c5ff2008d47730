package app.observer;

import com.melmelor.lereader.bean.LanguageBean;

import java.util.ArrayList;

/**
 语言列表
 */
public final class LanguageList extends ArrayList<LanguageBean> {
}
