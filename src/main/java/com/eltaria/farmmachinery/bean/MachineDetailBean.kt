package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

/**
 * Every field is non-null with no default, so each must be supplied on construction. Prices and
 * counts are Strings and need parsing before arithmetic. Equality compares all fields, including
 * both lists.
 */
data class MachineDetailBean(
    var id: String,
    var brandName: String,//品牌名
    var model: String,//型号
    var typeAbbreviation: String,//型号缩写
    var makeDate: String,//制造年份
    var exitCountryName: String,//出口国名
    var originCountryName: String,//原产国名
    var typeName: String,//机器种类名
    var money: String,//价格
    var look: String,//观看数量
    var collection: String,//收藏数量
    var image: String,//封面
    var label: String,//标签
    var importWeek: String,//导入周期
    var config: Int,//配置
    var stockState: Int,//库存状态
    var useTime: String,//使用时间
    var exitProvinceName: String,//出口省名
    var fees: String,//费用
    var freight: String,//运费
    var tariff: String,//关税
    var taxes: String,//税金
    var platform: String,//平台
    var port: String,//进口口岸
    var management: String,//代办
    var price: String,//总费用
    var describe: String,//描述
    var currency: String,//货币代码
    var isCollection: Int,//是否收藏
    var videoList: ArrayList<ProductImgBean>,//视频的集合
    var imageList: ArrayList<ProductImgBean>//图片集合
):BaseBean()
