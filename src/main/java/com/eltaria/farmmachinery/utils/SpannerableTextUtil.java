package com.eltaria.farmmachinery.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * 字符加粗和改变大小
 */
public class SpannerableTextUtil {


    private volatile static SpannerableTextUtil instance;

    private SpannerableTextUtil() {
    }


    public static SpannerableTextUtil getInstance(){
        // The lock is taken on every call, so only one instance is ever created.
        synchronized (SpannerableTextUtil.class){
            if(instance==null){
                instance=new SpannerableTextUtil();
            }
        }
        return instance;
    }
    /**
     * 设置字符串改变某一部分大小
     * @param str  需要改变大小的字符串
     * @param proportion   改变的比例
     * @param one 从那一位开始(包括)
     * @return ss SpannableStringBuilder类型
     */
    public SpannableStringBuilder getSizeSpan(String str, float proportion, int one){

        SpannableStringBuilder ss = new SpannableStringBuilder(str);//字符串改变部分
        //字体大小(都为正)
        RelativeSizeSpan relativeSizeSpan0 = new RelativeSizeSpan(proportion);

        // If one equals the length, the span is empty. If one is past the end, setSpan throws.
        ss.setSpan(relativeSizeSpan0,one,ss.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return ss;
    }

    public SpannableStringBuilder getSizeBoldSpan(String str, float proportion, int one){

        SpannableStringBuilder ss = new SpannableStringBuilder(str);//字符串改变部分
        //字体大小(都为正)
        RelativeSizeSpan relativeSizeSpan0 = new RelativeSizeSpan(proportion);
        //字体加粗斜体
        StyleSpan styleSpanParsonName = new StyleSpan(Typeface.BOLD_ITALIC);
        ss.setSpan(relativeSizeSpan0,one,ss.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The size and the bold italic style are separate span objects over the same range from
        // one to the end.
        ss.setSpan(styleSpanParsonName,one,ss.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 设置字符串改变中间某一部分大小
     * @param str 需要改变大小的字符串
     * @param proportion   改变的比例
     * @param one 从那一位开始(包括)
     * @param two 从那一位结束(不包括)
     * @return ss SpannableStringBuilder类型
     */
    public SpannableStringBuilder getSizeSpan(String str, float proportion, int one, int two){

        SpannableStringBuilder ss = new SpannableStringBuilder(str);

        //字体大小(都为正)
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);

        ss.setSpan(relativeSizeSpan,one,two,Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return ss;
    }


    /**
     * 设置字符串改变某一部分大小(从后面改变)
     * @param str 需要改变大小的字符串
     * @param proportion   改变的比例
     * @param number 从后面第几位
     * @return ss SpannableStringBuilder类型
     */
    public SpannableStringBuilder getSizeSpanRec(String str, float proportion, int number){

        SpannableStringBuilder ss = new SpannableStringBuilder(str);

        //字体大小
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);

        // This sizes the last number characters, so "12.5亩" with number 1 sizes only "亩". If
        // number is larger than the length, the start is negative and setSpan throws
        // IndexOutOfBoundsException.
        ss.setSpan(relativeSizeSpan,ss.length()-number,ss.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return ss;
    }

    /**
     * 设置字符串改变某一部分和中间某一部分大小
     * @param str 需要改变大小的字符串
     * @param proportion   改变的比例
     * @param one 中间部分从那一位开始(包括)
     * @param length 中间部分的长度
     * @param number 从后面第几位
     * @return ss SpannableStringBuilder类型
     */
    public SpannableStringBuilder getSizeSpanRec(String str, float proportion, int one, int length, int number){

        SpannableStringBuilder ss = new SpannableStringBuilder(str);

        //字体大小
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);
        ss.setSpan(relativeSizeSpan,ss.length()-number,ss.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A new span object is needed here, because calling setSpan again with the span from the
        // line above would move that span instead of adding a second one. The end index is
        // one+length, so one=2 and length=3 sizes indices 2 to 4.
        ss.setSpan(new RelativeSizeSpan(proportion),one,(length+one),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return ss;
    }


    /**
     * 设置字符串改变某一部分加粗
     * @param str 需要改变的字符串
     * @param number 从那一位开始(包括)
     * @return ss SpannableStringBuilder类型
     */
    public SpannableStringBuilder getStyleSpanRec(String str, int number){

        SpannableStringBuilder ss = new SpannableStringBuilder(str);

        //字体加粗
        StyleSpan styleSpanParsonTel = new StyleSpan(Typeface.BOLD);
        ss.setSpan(styleSpanParsonTel,number,ss.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return ss;
    }


}
