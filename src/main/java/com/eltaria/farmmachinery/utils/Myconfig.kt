/*
 * Top-level helpers that store and read the login flag, token and agreement through
 * PreferenceUtil, keyed by the matching Constant names.
 */
package com.eltaria.farmmachinery.utils

/**
 * 保存登陆信息
 */
fun  saveLogin(islogin:Boolean){
    PreferenceUtil.saveBoolean(Constant.IS_LOGIN_FLAG,islogin)
}

fun  isLogin():Boolean{
   // Reports false until saveLogin has stored a value.
   return PreferenceUtil.getBoolean(Constant.IS_LOGIN_FLAG,false)
}

fun  saveToken(token:String)
{
    PreferenceUtil.saveString(Constant.TOKEN,token)
}

fun  getToken():String
{
 return PreferenceUtil.getString(Constant.TOKEN)
}

fun saveAgreement(agreement:String)
{
    PreferenceUtil.saveString(Constant.AGREEMENT,agreement)
}

fun getAgreement():String{
    return PreferenceUtil.getString(Constant.AGREEMENT)
}
