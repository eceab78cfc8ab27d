/*
 * Gathers the app's server base addresses, relative endpoint paths, a few flags, ids and a default
 * payment choice as fields of one interface, so any class can read them by name. Every field here
 * is implicitly public, static and final. The String, int and boolean fields are compile-time
 * constants, so their values are copied into each class that reads them when that class is
 * compiled, and a changed value reaches a caller only after it is recompiled. The two base
 * addresses end with a slash and the endpoint paths start without one, so appending a path to a
 * base puts exactly one slash between them. Several names hold identical path strings, and some
 * paths differ from others only in letter case.
 */
package com.syradex.app.service;

import com.syradex.app.bean.PayType;

public interface Constants {
    /**
     * A String literal constant. Reading it does not trigger initialization of Constants, and each
     * reading class keeps its own copy of the value from compile time.
     */
    String WxAppid = "YOUR_WX_APP_ID";

    /**
     * A boolean constant set to true. Because it is a constant expression, a test such as if
     * (全部强制更新) is resolved when the caller is compiled. Switching it to false therefore needs
     * every class that checks it rebuilt, not just this interface.
     */
    boolean 全部强制更新 = true;
    /**
     * A relative controller/action path with no leading slash, like the other endpoint strings.
     * Placed after URL_SERVER, whose trailing slash supplies the separator, it gives that base
     * followed directly by index/getAppMUploadStatus.
     */
    String 是否更新配置 = "index/getAppMUploadStatus";
    /**
     * Base for the relative API paths in this interface. Its trailing slash lets a path with no
     * leading slash be appended directly. A path that began with a slash would produce a doubled
     * slash after this base.
     */
    String URL_SERVER = "https://shop.example/api/";
    /**
     * Same host as URL_SERVER but without the api segment. 常见问题, 隐私协议 and 用户协议 are built by
     * appending to it, so a change here moves those three pages too once callers are recompiled.
     */
    String URL_SERVER_H5 = "https://shop.example/";
    String API_HOME = "index/index_list"; // 首页
    /**
     * API_Ad_List and API_Shop_Index capitalise the controller as Index while API_HOME uses index.
     * Java compares strings exactly, so keep each spelling as written.
     */
    String API_Ad_List="Index/getIndexAdList";//首页广告
    String API_Shop_Index="Index/getProductList";//商品列表



    /**
     * Holds only a path and query, with no base address in front, unlike the three pages that
     * follow. A full address needs a base prepended. The string already carries a '?', so any
     * extra parameter must be joined with '&'.
     */
    String 关于我们 ="home/index/html?article_id=89";
    /**
     * Joining two constants with + is itself a constant expression, so the full string is fixed at
     * compile time. URL_SERVER_H5's trailing slash gives exactly one separator before kefu.
     */
    String 常见问题 =URL_SERVER_H5 +"kefu";
    /**
     * Uses the same page path and query key as 关于我们 and 用户协议 and differs only in the article_id
     * value. It is already prefixed with URL_SERVER_H5, and further query parameters must be
     * appended with '&'.
     */
    String 隐私协议 =URL_SERVER_H5 +"home/index/html?article_id=42";
    String 用户协议 =URL_SERVER_H5 +"home/index/html?article_id=63";

    String 获取经营类目="Sellerstore/get_goodsclass";
    String 申请新经营类目保存="Sellerstore/bind_class_save";
    String 经营类目列表="Sellerstore/get_bind_class";

    /**
     * The money and deposit paths in this group spell their first segment three ways: Sellermoney,
     * sellermoney and SellerMoney. Java treats strings that differ only in case as unequal, so
     * copy a path character for character when comparing it or adding one.
     */
    String 店铺资金主页="Sellermoney/store_money_home_page";
    String 店铺保证金主页="Sellermoney/store_deposit_home_page";
    String 店铺保证金充值="sellermoney/recharge_deposit";
    String 店铺资金申请提现="Sellermoney/withdraw_add";
    String 店铺资金充值订单支付="SellerMoney/withdraw_recharge";
    String 店铺保证金提取="sellermoney/deposit_extract";
    String 创建保证金充值订单="SellerMoney/create_order";
    String 小程序支付信息="Sellermoney/wxpay_app";
    String 店铺资金充值订单查询="Sellermoney/search_state";

    String 获取签约信息="Sellerjoininc4c/getContractInfo";
    /**
     * 个体入驻Step1 and 个体入驻Step2 use the individualStep actions. These are separate strings from the
     * personalStep paths held by 个人认证1, 个人入驻Step1 and personalStep2 further down.
     */
    String 个体入驻Step1="Sellerjoininc4c/individualStep1";
    String 个体入驻Step2="Sellerjoininc4c/individualStep2";

    String 一键登录="Login/oneClickLogin";
    String 重置密码="Member/setPassword";
    String 验证码登录="Connect/sms_login";
    /**
     * 获取验证码 and 绑定手机号码 are the _shop variants of the step1 and step2 mobile-binding actions.
     * API_Bind_mobile and API_Bind_mobile2 near the end hold the same actions without that suffix,
     * so the two pairs are distinct paths.
     */
    String 获取验证码="Memberaccount/bind_mobile_shop_step1";
    /**
     * Differs from API_Sellergoods_publish only in the case of the first segment. To Java they are
     * two unequal strings, so equals, or a map lookup keyed on one, will not match the other.
     */
    String 添加商品="Sellergoodsadd/save_goods";
    String 绑定手机号码="Memberaccount/bind_mobile_shop_step2";

    String 获取认证信息="Sellerjoininc4c/getAuthData";


    String 发货="Sellermobileorders/send";
    String 发货获取数据="Sellermobileorders/sendInfo";

    /**
     * Holds the same path as Sellerrefund_edit below. Both names yield one string, but editing
     * either value leaves the other unchanged.
     */
    String 退款审核="Sellerrefund/edit";
    String 投诉="Memberfeedback/feedback_add";
    String 设置密码="Memberaccount/modify_password";
    String 退款详情="Sellerrefund/get_refund_info";

    String 多规格商品信息="Sellergoodsadd/goodsInfo";
    String 编辑商品="Sellergoodsadd/edit_goods";
    String 修改直播="live/live_edit";
    String 开始直播="live/live_start";
    String 关闭直播="live/live_stop";
    String 推流地址="live/live_url";
    /**
     * Its controller segment is common_live, while 直播商品 uses live. The two live_goods paths are
     * therefore different strings despite the shared action name.
     */
    String 正在直播商品="common_live/live_goods";
    String 发送正在直播商品信息="live/good_msg";
    String 直播列表="live/live_list";
    String 删除直播="live/live_del";
    String 新增直播="live/live_add";
    String 直播商品="live/live_goods";
    String 直播商品展示="live/goods_up";
    String 直播提醒="live/live_wait";
    String 可直播的商品="live/store_goods";



    /**
     * Same action as API_Store_Info further down, differing only in the case of the controller
     * segment.
     */
    String storeData = "Sellerstore/store_info";//店铺数据
    String 选定认证身份="Sellerjoininc4c/selectStoreType";
    String store_type = "store_type";
    String 获取配置参数="Sellerjoininc4c/getConfigList";
    String shopinfo = "Sellerjoininc4c/shopinfo";

    String Sellergoods = "Sellergoods/goodList";//商家商品列表
    /**
     * Same path as API_Sellergoods_goods_list. Unlike Sellergoods just above, it uses the
     * goods_list action rather than goodList.
     */
    String search_Sellergoods = "Sellergoods/goods_list";//商家商品列表搜索
    String stsOssAuth = "Getsign/stsOssAuth";//获取Oss配置
    /**
     * Matches API_Sellergoods_Add_Spec except for the case of the first letter.
     */
    String 添加商品规格值="Sellergoodsadd/ajax_add_spec";//添加商品规格值
    /**
     * A bare action path. API_Sellergoods_Image_Upload names the same action with a .html suffix
     * and a query string attached.
     */
    String 上传图片="Sellergoodsadd/image_upload";//添加商品图片
    String 分类获取属性和规格="Sellergoodsadd/getSpecAttr";//分类获取属性和规格


    //小铺铺入驻
    String 上传文件="Sellerjoininc4c/fileUpload";//处理文件上传
    String 照片文件上传="Sellerjoininc4c/merchantPicUpload";//照片文件上传
    String attestationStep1 = "Sellerjoininc4c/attestationStep1";
    String shopStep1 = "Sellerjoininc4c/shopStep1";//保存店铺信息
    String shopStep2 = "Sellerjoininc4c/shopStep2";//公司授权信息填写
    String companyStep2 = "Sellerjoininc4c/companyStep2";//公司入驻信息
    /**
     * 银联签约信息获取 names signContract2 while 签约信息获取 names signContract. The trailing digit makes them
     * separate paths.
     */
    String 银联签约信息获取 = "Sellerjoininc4c/signContract2";//获取签约
    /**
     * getRegionList1 here and getRegionList in 获取省市区 are different actions. The trailing notes are
     * alike, but the strings are not.
     */
    String 省市区 = "Sellerjoininc4c/getRegionList1";//省市区
    /**
     * Same path as 获取支行列表 and getBankList, although their trailing notes describe them
     * differently. The value, not the note, decides which action the string names.
     */
    String 银行简称 = "Sellerjoininc4c/getBankList";//银行简称

    String 银联获取签约 = "Sellerjoininc4c/unionContract";//签约
    /**
     * Three names hold this exact path: personalStep2, 个人认证2 and 个人入驻Step2. A change to one of
     * them does not carry over to the others.
     */
    String personalStep2 = "Sellerjoininc4c/personalStep2";
    String 对公账户认证 = "Sellerjoininc4c/companyAccountVerify";//对公账户认证
    String getUserSig = "Im/getUserSig";
    String 签约合同 = "Sellerjoininc4c/contract";//获取签约
    String 签约信息获取 = "Sellerjoininc4c/signContract";//获取签约
    /**
     * Same string as 签约合同 two lines up, so both names give the contract action.
     */
    String 千牛获取签约 = "Sellerjoininc4c/contract";//千牛获取签约
    String grassPublished = "Sellergrass/grassPublished";//发布草
    String storeWantbuyList = "Sellergrass/storeWantbuyList";//发布商求购列表
    String 获取支行列表 = "Sellerjoininc4c/getBankList";//获取支行列表
    String 绑卡获取验证码 = "Sellerjoininc4c/getVerifyCode";//绑卡获取验证码接口
    String 签约拉卡拉合同 = "Sellerjoininc4c/lakalaContract";//签约拉卡拉合同


    String 推广记录 = "Sellerinviter/lowerList";//推广记录保存
    String 生成邀请二维码 = "Invite/my_store_invite_qrode";//生成邀请二维码
    /*             个人认证                               */
    String 个人认证1 = "Sellerjoininc4c/personalStep1";//提交审核
    String 个人认证2 = "Sellerjoininc4c/personalStep2";//提交审核
    /**
     * Same path as submit further down.
     */
    String 提交审核 = "Sellerjoininc4c/submit";//提交审核
    /*             企业认证                               */
    String 企业认证1 = "Sellerjoininc4c/companyStep1";//企业认证正反面证件照片
    String 企业认证2 = "Sellerjoininc4c/companyStep2";//企业认证法人工商营业执照照片
    String 企业认证3 = "Sellerjoininc4c/companyStep3";//企业认证银行卡证件信息
    String 获取省市区 = "Sellerjoininc4c/getRegionList";

    String 个人入驻Step1 = "Sellerjoininc4c/personalStep1";
    String 个人入驻Step2 = "Sellerjoininc4c/personalStep2";

    String 企业入驻Step2 = "Sellerjoininc4c/companyStep2";//企业认证法人工商营业执照照片
    String 企业入驻Step1 = "Sellerjoininc4c/companyStep1";//企业认证正反面证件照片




    /**
     * Shares the Sellerrefund controller with 退款审核 and 退款详情. Sellerrefund_edit on the next line is
     * the same string as 退款审核.
     */
    String refund_list = "Sellerrefund/refund_list";//退款管理退款列表
    String Sellerrefund_edit = "Sellerrefund/edit";//拒绝退款
    String friend_list = "Fruitcircle/friend_list";//邀请推广记录


    String Sellerinviter = "Sellerinviter/goodsList";//推广上架商品

    String fabulous = "Wantbuy/fabulous";//点赞点踩
    String GETORDERTRADE = "Sellerstore/getOrderTrade";//获取订单交易
    String GETSTORECALELRLIST = "Sellerstore/getStorecalelrList";//店铺销售额——明细

    String goodsAdd = "Sellerinviter/goodsAdd";//邀请好友下载
    /**
     * A third name for this path, after 银行简称 and 获取支行列表.
     */
    String getBankList = "Sellerjoininc4c/getBankList";//获取支行列表
    String signing = "Sellerjoininc4c/signing";//提交审核
    String submit = "Sellerjoininc4c/submit";//提交审核
    String cancelGoods = "Sellerinviter/cancelGoods";//批量下架上架商品
    String wantbuyDel = "Sellergrass/wantbuyDel";//删除求购
    String readAdd = "Wantbuylist/readAdd";//增加求购下的浏览
    String changeBindMobile= "Selleraccountsecure/changeBindMobile";//修改手机号
    String sendSms = "Selleraccountsecure/sendSms";//发送短信验证
    String waitPintuan = "Sellerorder/waitPintuan";//拼团状态
    String changeAccount = "Selleraccountsecure/changeAccount";//修改账号
    String wantbuyIsfollow = "Sellergrass/wantbuyIsfollow";//获取是否有询盘

    String address_list = "Sellerrefundaddress/address_list";//退货地址列表
    /**
     * Unlike its neighbours, this value is a single token with no slash, so on its own it names no
     * controller/action pair.
     */
    String address_info = "addressinfo";//退货地址详细
    String addAddress = "Sellerrefundaddress/addAddress";//添加退货地址
    String editAddress = "Sellerrefundaddress/editAddress";//编辑退货地址
    String del_address = "Sellerrefundaddress/del_address";//删除退货地址
    /**
     * Delivery addresses use their own controller, separate from the return-address one above,
     * with the short actions list, add, edit and del.
     */
    String fahuo_list= "Sellerdeliveryaddress/list";//地址列表
    String fahuo_addAddress= "Sellerdeliveryaddress/add";//增加
    String fahuo_editAddress= "Sellerdeliveryaddress/edit";// 编辑地址
    String del_fahuo_address= "Sellerdeliveryaddress/del";// 删除地址


    String addOrEditVideo = "Sellervideogoods/addOrEditVideo";//分享视频
    String delVideo = "Sellervideogoods/delVideo";//删除视频商品
    String getVideoBindGoodsList = "Sellervideogoods/getVideoBindGoodsList";//获取已分享视频列表
    String getVideoBindGoods = "Sellervideogoods/getVideoBindGoods";//获取单条视频商品信息


    String 拒绝退货原因="Sellerorder/getReasonsForRefusal";//拒绝退货原因



    /**
     * The Seller_qiangpin controller is written with an underscore, and the five paths in this
     * group share that prefix.
     */
    String GROUPBUY_SAVE = "Seller_qiangpin/groupbuy_save";//提交保存
    String SELLER_QIANGPIN = "Seller_qiangpin/list";//抢拼购列表
    String SELECT_SHOP = "Seller_qiangpin/search_goods";//选择商品

    String SELLER_QIANGPIN_ENDACTIV = "Seller_qiangpin/endActiv";//终止活动

    String SELLER_QIANGPIN_GETORDER = "Seller_qiangpin/getOrder";//订单数据

    String API_ACCOUNT = "user/account_general";//我的
    String Edit_USER_INDEX = "user/edit"; // 用户个人信息修改
    String API_BIND_BANK = "bank/bindingBankNo";//绑定新卡
    String API_BANK_CODE = "bank/applyformes";// 获取短信接口
    String API_BANK_Delete = "bankcard/del";// 删除银行卡
    String API_BANK_RelieveBank = "bank/relieveBank";// 解绑银行卡
    String API_MSG_CHECK = "bank/checkmsgcode";// 验证信息提交接口

    String API_OPEN_ACCOUNT = "huifu/userRegiste"; // 开户接口
    String API_RECHARGE = "bank/rechargeBankToP2P";// 请求充值链接接口
    String API_MONEY_TO = "account/use_cash_bonus";// 资金划转
    String API_TIXIAN_INFO = "walletRecord/withdrawParam";// 体现接口对账文件
    String API_CZ = "tender/recharge";// 钱包充值
    String API_TX = "walletRecord/withdraw"; // 钱包提现
    String API_Kefu_Center = "user/service";// 客服中心
    String API_PAY_PWD = "bank/updatePassword";//修改充值密码
    String API_WITHDRAW = "bank/withdrawP2pToBankCard";// 提款接口
    /**
     * Same path as API_Voucher_List further down.
     */
    String API_AWARD = "Membervoucher/voucher_list";// 我的奖励
    String API_ASSET_DETAILS = "project/project_detail"; // 我的资产详情
    String API_Area_Info = "Area/area_app"; //地区信息
    String API_ShopInfo = "shop/show"; //店铺信息
    String API_ShopInfo_Add = "shop/user";// 店铺设置
    String API_Edit_Memberavatar = "Member/edit_memberavatar";//编辑头像

    String API_Shop_Fenlei = "shop/product_class";// 获取商品分类
    String API_Shop_Select = "shop/product";// 获取商品
    String API_Wz_Upload_Files = "order/wz_files_save";// 获取违章照片列表
    String API_Wz_Confirm_Order = "order/wz_query_order";// 违章提交查询订单


    String API_Voucher_Get= "Membervoucher/voucher_point";//获取优惠券

    String API_Bargain_Add= "Member_bargain/add";//发起砍价
    String API_Bargain_index= "Bargain/get_list";//砍价列表
    String API_ProduceDetail_Bargin_list= "bargain/bargain_order";//砍价记录

    String API_Bargin_JS_Price= "bargain/js_bargain";//开始砍价

    String API_Product_Collect="Memberfavorites/favorites_add";//收藏商品

    String API_Home_Bannner_Detail="index/banner_detali";
     /*地推团队*/

    String API_Member_List="member/member_list ";//下级会员列表
    String API_MemberInvite="memberinviter/index";//地推团队 注册会员领取积分
    String API_MemberInvite_Member="memberinviter/user";//地推 注册会员列表
    String API_MemberInvite_Yeji="memberinviter/order";// 地推业绩会员列表
    String API_Member_Phonebind="Member/phonebind";
    String API_Member_message_List="Sellermsg/index";//消息列表

    /*购物车*/
    String API_Shop_Add_Carts="membercart/cart_add";//添加购物车
    String API_Shop_Add_Product= "";
    String API_Order_Confirm= "Memberbuy/buy_step1";//确认商品信息
    String API_Cart_Create = "Memberbuy/buy_step2";//提交订单
    String API_Cart_Count_Get = "Membercart/cart_count";//获取购物车数量
    String API_Pay_Type_Info = "memberbuy/pay";//获取付款方式 及支付密码信息
    String API_Train_StationList="fuli/train_stations_list";// 快发车 获取站点
    String API_Train_All_Line_List= "fuli/train_lines_list";// 获取所有车次信息
    String API_Repay_Order= "payi/repay_ment";//还款接口
    String API_Commit_Pay= "Memberpayment/pay_new"; // 提交支付信息接口
    String API_Product_Pay= "payi/product_payi"; // 提交商品支付信息接口

    /*签到 和记录*/
    String API_SIGN_LIST= "Memberpoints/points_signin"; // 签到列表
    String API_SIGN= "Memberpoints/signin_add"; // 签到


    /*流量油券 加油卡*/
    String API_Oid_Recharge_Index= "index/oil"; // 加油充值首页
    String API_Oid_Package= "index/oil_meal"; // 加油套餐
    String API_Oid_Get= "index/oil_receive"; //申请领取
    /**
     * Same path as API_USER_INTEGRAL further down.
     */
    String API_Get_Integral= "user/integral"; //查积分
    String API_Add_Card= "user/add_fuelcard"; //添加加油卡
    String API_Delete_Card= "user/del_fuelcard"; //删除加油卡
    String API_My_Fuelcard_Order= "user/fuelcard_order"; //我的加油卡订单
    String API_ORDER_Oil_Detail= "user/fuelcard_details"; //加油充值订单详情
    String API_Order_Oil_Get_Detail= "user/receive_details"; //加油领取订单详情
    String API_Oil_Pay= "payi/oil_payi"; // 加油
    String API_Oil_Get_Pay= "payi/oilreceive_payi"; // 加油领取订单支付
    String API_My_Fuelcard_Recieve= "user/oil_receive"; //加油卡领取 油券

    String API_Train_Product_Num= "fuli/train_items_list";//交通福利首页
    String API_Train_Order_Create= "order/train_order_create";// 快发车 创建订单
    String API_HOME_Search="Goods/goods_list"; // 首页搜索产品
    String API_Goods_Hot_Search= "Index/search_key_list"; //热门搜索
    String API_Shop_Delete_Order= "train/del"; // 删除订单号
    String API_Shop_Cancel_Order= "Memberorder/order_cancel"; // 取消订单
    String API_Goods_addbrowse= "Membergoodsbrowse/addbrowse"; //近期浏览添加
    String API_Membergoodsbrowse= "Membergoodsbrowse/browse_list";// 近期浏览列表
    String API_Find_Oid_City= "find/oil_city"; //加油卡城市列表
    String API_FULI = "fuli/index_list"; //  福利列表
    String API_User_Car_List= "user/car_lists"; // 车辆列表
    String API_User_Add_Car= "user/add_car"; // 添加车辆
    String API_User_Edit_Car= "user/edit_car"; // 编辑车辆
    String API_User_Delete_Car= "user/delete_car"; // 删除车辆
    String API_User_WeiZhang_List= "user/wz_lists"; // 违章挂单列表
    String API_Train_Order_Cancel= "order/transport_order_cancel"; // 订单取消
    String API_Train_Order_Refund= "order/train_order_refund"; //快发车 取消订单 回调接口
    String API_Train_Order_Is_Success= "order/transport_order_status_save";//快发车 成功
    String API_Train_Order_List= "user/transport_order_lists";//交通订单
    String API_Train_Order_Detail= "user/transport_order_lists_detail";//交通订单 详情
    String API_ORDER_FILTER = "user/order_cond";//  订单参数


    String API_Order_Confirm_Delivery= "order/queren_order";//确认收货
    String API_Order_Cancel_Order= "order/cancel_order";//取消商品订单
    String API_Order_Phone_List= "user/phone_order";//话费充值订单列表
    String API_Order_Weizhang_Detail= "user/wz_order_detail";//违章订单详情
    String API_Order_Phone_Detail= "user/phone_details";//话费充值详情
    String API_Order_Delete_Order= "order/delete_order";
    String API_Order_Weizhang="user/wz_order";
    String API_User_RrderDetails="user/orderDetails";
    String API_UPLOAD_INFO = "Member/edit_information"; // 个人信息修改
    String API_USER_INDEX = "Member/index";//获取个人信息
    String API_HUIKUANQINGDAN = "User/back"; // 执行合同回款接口
    String API_Act_Qianggou_List = "sellergroupbuy/index"; //  获取 抢购列表
    //添加套餐
    String API_Act_Qianggou_Package_Buy = "sellergroupbuy/groupbuy_quota_add_save"; //  添加套餐
    String API_Act_Qianggou_Add = "sellergroupbuy/groupbuy_save"; //  增加抢购活动
    String API_Act_Qianggou_Select_GoodsList = "sellergroupbuy/search_goods"; //  选择商品
    String API_Act_Qianggou_Act_Detail = "sellergroupbuy/groupbuy_goods_info"; //  获取最新的一条活动
    /**
     * Same path as API_Act_Qianggou_Act_Detail, so both names read one action.
     */
    String API_Act_Qianggou_GetId = "sellergroupbuy/groupbuy_goods_info"; //  获取最新的一条活动

    /*代金券活动*/
    String API_Act_Daijinquan_List = "Sellervoucher/templatelist";
    String API_Act_Daijinquan_Add = "Sellervoucher/templateadd";
    String API_Act_Daijinquan_SelectInfo = "Sellervoucher/templateadd_info";
    String API_Act_Daijinquan_Detail = "Sellervoucher/templateedit_info";
    String API_Act_Daijinquan_Edit = "Sellervoucher/templateedit";
    String API_Act_Daijinquan_Delete = "Sellervoucher/templatedel";
    String API_Act_Daijinquan_Buy_Package = "Sellervoucher/quotaadd";

    /*砍价活动*/
    String API_Act_Kanjia_List = "Seller_bargain/index";
    String API_Act_Kanjia_Add = "Seller_bargain/bargain_add";
    /**
     * Also held by API_Act_Kanjia_detail further down.
     */
    String API_Act_Kanjia_Edit = "Seller_bargain/bargain_edit";
    String API_Act_Kanjia_Cancel = "Seller_bargain/bargain_end";
    String API_Act_Kanjia_Buy_Package = "Seller_bargain/bargain_quota_add_save";
    String API_Act_Kanjia_Order_List = "Seller_bargain/bargain_order";
    String API_Act_Kanjia_Product_List = "Seller_bargain/search_goods";
    String API_Act_Kanjia_Record_List = "Seller_bargain/bargain_log";

    /*满送活动*/
    String API_Act_Mansong_List = "seller_mansong/index";
    String API_Act_Mansong_Add = "seller_mansong/mansong_save";
    String API_Act_Mansong_Detail = "seller_mansong/mansong_detail";
    String API_Act_Mansong_Delete = "seller_mansong/mansong_del";
    String API_Act_Mansong_Buy_Package = "seller_mansong/mansong_quota_add_save";
    String API_Act_Mansong_Select_Product_List = "Seller_mansong/search_goods";

    /*拼团活动*/
    String API_Act_Pintuan_List = "Seller_pintuan/index";
    String API_Act_Pintuan_Add = "Seller_pintuan/pintuan_add";
    String API_Act_Pintuan_Edit = "Seller_pintuan/pintuan_edit";
    /**
     * Same path as API_Act_Pintuan_Edit.
     */
    String API_Act_Pintuan_Edit_Detail = "Seller_pintuan/pintuan_edit";
    String API_Act_Pintuan_Finish_Adavance = "Seller_pintuan/pintuan_end";
    String API_Act_Pintuan_Kaituan_Detail = "Seller_pintuan/pintuan_manage";
    String API_Act_Pintuan_Buy_Package = "Seller_pintuan/pintuan_quota_add_save";
    String API_Act_Pintuan_Product_Detail = "Seller_pintuan/pintuan_goods_info";
    String API_Act_Pintuan_Product_List = "Seller_pintuan/search_goods";

    /*限时折扣活动*/
    String API_Act_Xianshi_List = "seller_xianshi/index";
    String API_Act_Xianshi_Add = "seller_xianshi/xianshi_save";
    String API_Act_Xianshi_Detail_Get = "seller_xianshi/xianshi_edit";
    String API_Act_Xianshi_Edit = "seller_xianshi/xianshi_edit_save";
    String API_Act_Xianshi_Delete = "seller_xianshi/xianshi_del";
    String API_Act_Xianshi_Package_Buy = "seller_xianshi/xianshi_quota_add_save";
    String API_Act_Xianshi_Product_List = "seller_xianshi/goods_select";
    String API_Act_Xianshi_Add_Product = "seller_xianshi/xianshi_goods_add";
    String API_Act_Xianshi_Manage_List = "seller_xianshi/xianshi_manage";
    String API_Act_Xianshi_Manage_Change_Zhekou = "seller_xianshi/xianshi_goods_price_edit";
    String API_Act_Xianshi_Manage_Product_Del = "seller_xianshi/xianshi_goods_delete";

    /*优惠套装活动*/
    String API_Act_YouHui_List = "seller_bundling/index";
    String API_Act_YouHui_Add_Edit = "Seller_bundling/bundling_add";
    /**
     * Same path as API_Act_YouHui_Add_Edit.
     */
    String API_Act_YouHui_Detail = "Seller_bundling/bundling_add";
    String API_Act_YouHui_Add_Product = "Seller_bundling/bundling_add_goods";
    String API_Act_YouHui_Delete = "Seller_bundling/drop_bundling";
    String API_Act_YouHui_Package_Buy = "Seller_bundling/bundling_quota_add";
    String API_Act_YouHui_Package_Buy_Again = "Seller_bundling/bundling_renew";

    String API_SELECT_BANK = "bank/selectBankList"; // 支行搜索
    String API_BIND_BANK_SHANBA_ = "tender/bindingUserBankCard"; // 绑卡接口 （支持分行）
    String API_TENDER_PROVINCE_AND_CITY_ = "tender/provinceAndCity"; // 省市列表
    String API_PRO_DETAIL = "project/project_details";// 投资项目详情
    String API_Phone_Recharge_Pay= "payi/phone_payi";//话费充值提交 到 支付
    String API_Phone_Telquery= "index/telquery";//话费充值 获取 余额 和 套餐
    String API_Recharge_Phonec= "index/phone";//随心充首页
    String API_Recharge_Phonec_Package= "index/phone_team";//随心充 套餐
    String API_User_Vip_List= "user/vip_list";//开通vip列表
    String API_PAST_ACT = "index/carousel2"; // 风采展示
    String API_Voucher_List= "Membervoucher/voucher_list";//优惠券列表
    String API_Car_Line_List= "fuli/coach_lines_list";//大巴车 班次列表 接口
    String API_Train_Passagers_List= "user/top_contacts";//大巴 获取 乘车人 列表列表 接口
    String API_Train_Passagers_Add= "user/add_contacts";//大巴 添加 乘车人 列表列表 接口
    String API_Train_Passagers_Edit= "user/edit_contacts";//大巴 修改 乘车人 列表列表 接口
    String API_Train_Passagers_Delete= "user/del_contacts";//大巴 删除 乘车人 列表列表 接口
    String API_Car_Station_Start_List= "fuli/coach_stations_list";//大巴车  起点站点列表接口
    String API_Car_Station_End_List= "fuli/coach_deststations_list";//大巴车  终点站点列表接口
    String API_Train_Time_Station_List= "fuli/train_stopstations_list";//列车时间经停站列表接口列表接口
    String API_Train_Pay = "payi/transport_payi"; // 提交交通支付
    String API_Near_Gas_Station = "find/oil_local"; // 附近油站
    String API_Find_Index = "find/index"; // 消息 首页
    String API_Find_MessageList = "find/message_list"; // 消息 列表 加满圈
    String API_Find_NewsList = "find/news"; // 广场 新闻列表
    String API_Find_Message_Detail = "find/news_details"; // 新闻详情
    String API_Fuli_Detail="fuli/fuli_details";//福利明细
    String API_Pintuan_index="Pintuan/index";//拼单首页


    String API_Air_Get_ItemId= "fuli/air_items_list";// 机票获取Item_id
    String API_Air_Line_List= "fuli/air_lines_list";//机票列表
    String API_Airline_Order_Pay= "payi/air_payi";// 机票支付
    String API_Air_Sration_List= "fuli/air_stations_list";//机票起始地






    String API_Video_Order_List= "user/video_order";
    String API_Video_Pay= "payi/video_payi";

    String API_WeiZhang_Pay= "payi/violation_payi";
    String API_FULI_TOP= "ActivityAward/top_img";
    String API_FULIZHONGXIN= "ActivityAward/get_list";



    String API_Fuli_Video_Detail="fuli/video_detail";//福利油站 视频详情接口



    /**
     * The cart paths spell the controller as both membercart and Membercart. API_Cart_Edit uses a
     * different cart controller altogether.
     */
    String API_Cart_Count_Upadate = "membercart/cart_edit_quantity";//更新购物车数量
    String API_Cart_Edit = "cart/edit";//更改购物车信息
    String API_Cart_List = "Membercart/cart_list";//获取购物车列表
    String API_Cart_Delete = "membercart/cart_del";//删除购物车信息
    String API_Product_Collect_List="memberfavorites/favorites_list";//获取商品收藏列表
    String API_Product_Detail_Img="shop/details_content";//获取商品图片
    String API_Membergoodsbrowse_Clear="Membergoodsbrowse/browse_clearall";//清空浏览记录

    String API_Sellergoods_DetailImg_Upload="sellergoodsadd/save_image";//上传详情图片
    String API_Sellergoods_publish="sellergoodsadd/save_goods";//商品发布
    String API_Sellergoods_Publish_step3="sellergoodsadd/add_step_three";//添加商品_第三步数据
    String API_Sellergoods_goods_Delete="Sellergoods/drop_goods";//删除商家商品
    String API_Sellergoods_goods_Shangjia="Sellergoods/goods_show";//上架商家商品
    String API_Sellergoods_goods_Xiajia="Sellergoods/goods_unshow";//下架商家商品
    /**
     * Carries a .html suffix and a query string after the action, so no second '?' may be appended
     * and extra parameters need '&'. After URL_SERVER it gives the base followed by
     * Sellergoodsadd/image_upload.html?upload_type=uploadedfile.
     */
    String API_Sellergoods_Image_Upload="Sellergoodsadd/image_upload.html?upload_type=uploadedfile";//上传商品图片

    String API_Sellergoods_goods_list="Sellergoods/goods_list";//获取商家商品列表信息
    String API_Publish_Select_Classify1="Sellergoodsadd/ajax_goods_class";//选择分类弹出层信息获取
    String API_Publish_Product_Attribute_Get="Sellergoodsadd/add_step_two";//选择分类第一个获取信息

    String API_Seller_Join_Check_Name_Exit="Sellerjoininc2c/check_seller_name_exist";//检查店铺名称是否重复
    String API_Seller_Join_Step2="sellerjoinin/step2";//店铺信息b店信息
    String API_Seller_Join_Step3="sellerjoinin/step3";//提交开店认证用户
    String API_Store_Join_Step1="Sellerjoininc2c/step2";//选择行业
    String API_Seller_Join_Step4="sellerjoinin/step4";//提交信息
    String API_Seller_Join_Step5_Personal="Sellerjoininc2c/pay_save";//提交信息
    String API_Store_Join_Step_Info_Personal="Sellerjoininc2c/pay";//获取 支付科目等信息
    String API_Store_Join_Step4_Personal="Sellerjoininc2c/step4";//保存 提交店铺信息
    String API_Store_Join_Step2="Sellerjoininc2c/step3";//保存 提交店铺信息

    String API_Seller_Join_Select_Fenlei2 = "Mlselection/index";

    /**
     * Same path as API_Seller_Join_Step3. The next two names, API_Seller_Agreement and
     * API_STORE_AGREEMENT, both hold sellerjoinin/index.
     */
    String API_Seller_Join_Select_Info="sellerjoinin/step3";//获取分类信息
    String API_Seller_Agreement="sellerjoinin/index";//入驻协议
    String API_STORE_AGREEMENT="sellerjoinin/index";//入驻协议
    /**
     * Differs from API_Store_Join_Step2 only in the case of the controller's first letter.
     */
    String API_Seller_Join_Select_Info_Personal="sellerjoininc2c/step3";//获取分类信息
    String API_Seller_Join_Step5="sellerjoinin/pay_save";//提交信息
    String API_Seller_Join_Step_Info="sellerjoinin/pay";//商家列表信息
    String API_WECHAT_LOGIN="Login/get_shop_by_openid";//微信登录接口

    String API_Sellergoods_Add_Spec="sellergoodsadd/ajax_add_spec";//添加商品规格值的时候弹出规格页面

    String API_Fuli_Video_VipList= "user/video_vip";


    //新版首页及app升级

    String API_HOME_ACTIMG = "index/activityImage"; // 首页动态机制
    String API_Home_Category = "Goodsclass/index"; // 首页分类
    String API_Brand_List = "Brand/get_list"; // 品牌列表



    String API_LOTTERY = "user/lotte"; // 抽奖
    String API_NOTICE_MESSAGE = "Message/get_last"; // 获取公告

    String API_XI_NEWS = "Message/get_list"; // 获取系统消息
    String API_Xitong_Message = "user/message_center"; // 消息中心


    /*            店铺商家端            */
    String API_Store_store_info="Store/store_info";//店铺信息
    String API_Store_store_list="Store/store_list";//店铺列表
    String API_Store_store_Class="store/get_store_class";//店铺分类
    String API_Store_store_goods="store/store_goods";//店铺商品
    String API_Store_Info="sellerstore/store_info";//店铺信息
    String API_Shop_Seller="shop/seller";//获取到商家信息

    //积分兑换
    String API_INTEGERAL_SHOP = "product/index";
    String API_PRODUCT_EXCHANGE = "product/exchange";
    String API_PRODUCT_dETAIL = "Goods/goods_detail_app";
    String API_ORDER_LIST = "product/exchange_record";
    String API_ORDER_DETAIL = "Memberorder/order_info";
    String API_Store_Order_List = "Sellerorder/order_list";
    String API_Store_Order_Detail = "Sellerorder/order_info";
    String API_Store_Order_Cancel = "Sellerorder/order_cancel";
    String API_Store_Order_Price_Change = "Sellerorder/order_spay_price";
    String API_MY_ORDER = "Memberorder/order_list";
    String API_Store_Product_List = "Sellerevaluate/evaluate_list";//商家评价列表

    String API_LOGIN = "Login/index"; // 登录接口
    String API_LOGIN1 = "Sellerlogin/index"; // 商家登录接口
    String API_WENTI = "Consult/commonProblem"; // 首页顶部分类选择 问题
    String API_LOGIN_Vefify_Phone = "login/verify_phone"; // 忘记密码验证手机号
    String API_LOGIN_CODE = "Connect/get_sms_captcha"; // 发送验证码
    String API_PWED_LOGIN = "public/pwd_login"; // 密码登录
    String API_REGISTER = "Connect/sms_register"; // 注册
    String API_LOGIN_FORGET_PWD = "Connect/find_password"; // 忘记密码
    String API_LOGIN_OUT = "user/logout"; // 退出接口
    String API_LOGIN_CHANGE_PASSWORD = "login/forget_password"; // 修改密码
    String API_POINTS = "Memberpoints/pointslog"; // 积分明细列表
    String API_ACCOUT_CODE = "mobileCode/sendCode";
    String API_IS_REGIST = "public/is_register"; // 验证是否注册
    String API_WeiXin_Regist = "login/weixin_register"; // 微信注册
    String API_Wx_Bind = "Login/bind"; // 微信绑定

    //账户信息
    String API_CHUZHI = "walletRecord/recharge"; // 充值
    String API_CZ_TX = "account/money_records"; // 充值提现记录获取
    String API_JIFEN_EXCHANGE ="user/integral_conversion";
    String API_DUIHUAN ="user/gold_conversion";
    String API_Act_Qianggou_UpLoad_Img = "sellergroupbuy/image_upload"; //  上传图片
    /**
     * Same path as API_Act_Kanjia_Edit.
     */
    String API_Act_Kanjia_detail = "Seller_bargain/bargain_edit";
    String API_HUIFU_BIND_CARD = "tender/binding_bank_no"; // 绑卡接口  (依托汇付 不支持分行)
    String API_HUIFU_OPEN_OR_BIND = "tender/realName"; // 判断是否开户与绑卡
    String API_WITHDRAW_RECORD = "walletRecord/withdrawParamRecord"; // 提现 记录



    String API_Shop_Spec="shop/spec_data";//规格数据
    String API_Shop_Share="shop/share";//分享数据

    String API_Shop_Load_More="shop/haowu";//加载更多好物


    //发现模块

    String API_DONGTAI = "find/msg_list";// 社区列表
    String API_TOUZI = "tender/tender";//投资


    String API_BUY_USER = "order/coupon"; //   钱包充值之后 确认使用优惠券
    String API_HAVA_EXPERIENCE = "user/have_experience"; // 获取当前是否已经 领取 体验金
    String API_BOUND_BANK = "bank/bindBankCard";//预绑卡接口
    String API_UNBIND_BANK = "tender/relieve_bank_no"; // 预解卡接口
    String API_FOLLOE_Expert = "member/follow"; //     用户关注专家
    String API_FOLLOE_MEMBER = "member/myFollow"; //   获取用户关注列表
    String API_FOLLOE_MEMBER_DETAIL = "member/details";
    String API_FOLLOE_MEMBER_PLAN = "member/plan";



    String API_MY_BANK = "bank/selectUserBank"; //  用户解绑查看银行信息
    String API_SIGNAGAIN = "tender/signAgain";// 撤销签约余额接口
    String API_SIGN_BORROWER = "tender/signBorrower";
    String API_COMPITION_INDEX = "plan/index";
    String API_COMPITION_DETAIL = "plan/plan"; //   方案详细

    String API_GOLD = "user/rx_interest_list"; // 用户年化率
    String API_PRODUCT_RANK = "project/rank";
    String API_BANK_REG = "bank/userRegist";// 获取签约协议链接
    String API_PHOME_RECHARGE_LIST = "tender/telephonerate";
    String API_PHONE_RECHARGE = "tender/telephonerateRecharge";

    String API_REPAY = "project/repayment";
    String API_REPAYPLAN = "project/repaymentRecord";// 还款记录
    String API_PLAN_DETAIL = "plan/details";// 投资详情
    String API_PLAN_BUY = "plan/buy";// 购买
    String API_Plan_With = "plan/with";
    String API_Plan_With_Record = "plan/planWith";
    String API_Plan_Cancel_PlanWith = "plan/cancelPlanWith";
    String API_Plan_Cancel_PlanWithDetail = "plan/planWithDetais";
    String API_REPAYMENT = "project/borrowerFunds";
    String API_INVEST = "project/project_list";// 快速投资
    String API_INVITE = "index/user_invite";// 邀请好友
    String API_WECHAT_Bind = "user/weixin_bind"; // 微信绑定
    /**
     * Same path as API_WECHAT_Bind. API_Wx_Bind uses Login/bind, which is a different action.
     */
    String API_WeiXin_Bind = "user/weixin_bind"; // 微信绑定
    String API_INVEST2 = "project/project_list2";// 精选 投资列表
    String API_INVEST3 = "project/project_list3";// 省心投列表
    String API_FANGKUAN = "project/loanRecord";// 放款记录
    String API_INVEST_BUY = "project/userinvestment";// 购买
    String API_Withdraw_Record = "withdrawals/list";//提现 记录新
    String API_INVEST_CONTRACT = "project/contract";

    String API_USER_INVEST = "user/user_invest";

    String API_NOTICEID = "index/noviceId";// 新手红包详细
    String API_UPDATA_STATUS = "product/updateStatus";

    String API_MY_ACCOUNT = "user/index";
    String API_BANK_LIST = "bank/bankList";// 银行列表
    String API_BANK_INFO = "bank/userBank";// 个人银行卡信息

    String API_NEWS = "index/message";// app 首页弹窗广告
    String API_Index_Html5 = "index/html5";

    String API_ADDRESS_LIST = "memberaddress/address_list";
    String API_EDIT_ADDRESS = "memberaddress/address_edit";
    String API_ADD_ADDRESS = "memberaddress/address_add";
    String API_DELE_ADDRESS = "memberaddress/address_del";


    String API_INVITE_RECORD = "user/invite";// 邀请记录
    String API_HOT_ACTIVITY = "index/carousel";// 热门活动列表
    String API_INDEXT_NEWS = "index/news";// 首页 轮播活动新闻
    String API_INEST_LIST = "project/invest_list";// 投资列表


    String API_PROSON_BANK_INFO = "Account/bank_info";
    String API_UPDATA_PASSAGEWORD = "tender/updataPassword";//修改密码

    String API_TIYANJIN_SHOW= "user/experienceView"; // 体验金是否领取
    String API_TIYANJIN_BUY = "user/experience";  //  确认领取


    String API_Bargin_Confirm_Order = "bargain/xd_bargain"; // 确认购买砍价商品
    String API_Bargin_Invite = "member_bargain/bargain_share"; // 好友 分享 二维码

    String 更新店铺logo="Sellerstore/updateStoreLogo"; // 更新店铺logo

    String API_ZIJIN_DETAIL = "user/capital_record"; // 资金明细
    String API_FEEDBACK = "user/feedback"; // 意见反馈
    String API_User_Problem = "user/problem";
    String API_User_Problem_Class = "user/problem_class";


    String API_READ_NEWS = "Consult/read_all"; // 一键标记已读
    String API_IS_READ = "Consult/read_new";



    /**
     * Same path as API_Get_Integral.
     */
    String API_USER_INTEGRAL = "user/integral";// 积分商城用户积分信息

    /**
     * Extends API_Index_Html5's path with two more segments, so it carries its parameter in the
     * path rather than in a query string.
     */
    String API_BANK_LINMIT = "index/html5/id/10"; // 简介
    String API_Bind_Code = "Member/phone_code"; // 获取绑定手机验证码
    /**
     * These member variants lack the _shop suffix of 获取验证码 and 绑定手机号码, so they name different
     * actions.
     */
    String API_Bind_mobile = "Memberaccount/bind_mobile_step1"; //  获取绑定手机验证码
    String API_Bind_mobile2 = "Memberaccount/bind_mobile_step2"; //  绑定手机

    String API_member_auth_index = "member_auth/index";
    String API_member_Upload_img = "member_auth/image_upload";

    String API_Store_Collect_List = "memberfavoritesstore/favorites_list";//店铺收藏列表
    String API_memberfavoritesstore_favorites_del = "memberfavoritesstore/favorites_del";// 删除收藏店铺
    String API_memberfavoritesstore_favorites_add = "memberfavoritesstore/favorites_add";// 收藏店铺


    String API_Goods_Brand_List = "goods/brand";// 品牌列表
    String API_Goods_Comment_List = "goods/goods_evaluate";// 商品评论



    /**
     * Three distinct int constants in a row. Being constant variables they can serve as switch
     * case labels, and such code relies on their values being unequal, so a new entry should take
     * an unused value.
     */
    int ADD_PASSAGER = 100;//乘坐人
    int EDIT_PASSAGER = 101;
    int NEW_PASSAGER = 102;


    /**
     * Not a compile-time constant, because its type is neither primitive nor String. Callers read
     * it from Constants at run time, and the first such read initializes this interface. final
     * blocks reassignment of the reference only.
     */
    PayType mPayType = PayType.银联;
}
