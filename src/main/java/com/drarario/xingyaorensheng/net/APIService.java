/*
 * Declares the app's HTTP endpoints as a Retrofit interface. It covers codes and login, search and
 * filtering, rankings, play details, collections, likes and history, VIP purchase, welfare and ad
 * tasks, real-name checks, and investor, bank card and withdrawal records. Each method maps to one
 * request path relative to the Retrofit base URL. Each returns an RxJava Observable whose item is
 * a BaseData wrapper around the typed payload. Arguments travel as a JSON @Body, form fields from
 * @FieldMap, a query string from @QueryMap, or a @Path segment, and file/upload alone uses
 * multipart. Nothing is sent until an Observer subscribes.
 */
package com.drarario.xingyaorensheng.net;

import com.drarario.xingyaorensheng.bean.AboutListBack;
import com.drarario.xingyaorensheng.bean.Bank;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.bean.BasePageBean2;
import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.bean.BaseRequestBean;
import com.drarario.xingyaorensheng.bean.BaseSearchBean;
import com.drarario.xingyaorensheng.bean.BuyBodyBean;
import com.drarario.xingyaorensheng.bean.ChargeListBack;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.bean.CheckTypePageBean;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.FeedBackBody;
import com.drarario.xingyaorensheng.bean.FinishWatchAdBean;
import com.drarario.xingyaorensheng.bean.FollowerBean;
import com.drarario.xingyaorensheng.bean.HelpQueBean;
import com.drarario.xingyaorensheng.bean.HistoryRequestBean;
import com.drarario.xingyaorensheng.bean.HotSearchBack;
import com.drarario.xingyaorensheng.bean.IntroduceBodyBean;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.bean.InvestorBankcardVO;
import com.drarario.xingyaorensheng.bean.InvestorInfo;
import com.drarario.xingyaorensheng.bean.InvestorInvestmentVO;
import com.drarario.xingyaorensheng.bean.InvestorShort;
import com.drarario.xingyaorensheng.bean.InvestorShortDetail;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawal;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawalVO;
import com.drarario.xingyaorensheng.bean.InviteDetailBean;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.OpenVipBean;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.bean.PageBeanCollect;
import com.drarario.xingyaorensheng.bean.PerformerData;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.bean.PraiseBack;
import com.drarario.xingyaorensheng.bean.PraiseRequestBean;
import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.bean.RealNameAuth;
import com.drarario.xingyaorensheng.bean.RecommendListBack;
import com.drarario.xingyaorensheng.bean.SearchRecordBean;
import com.drarario.xingyaorensheng.bean.SearchTipsBack;
import com.drarario.xingyaorensheng.bean.StarDetailBean;
import com.drarario.xingyaorensheng.bean.StarTabBean;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.bean.TaskConfigBean;
import com.drarario.xingyaorensheng.bean.TaskIdsBack;
import com.drarario.xingyaorensheng.bean.TeamStatisticBean;
import com.drarario.xingyaorensheng.bean.TokenBack;
import com.drarario.xingyaorensheng.bean.TokenBean;
import com.drarario.xingyaorensheng.bean.UpdateUserInfoBean;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.bean.VersionBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoDetailRecommendBack;
import com.drarario.xingyaorensheng.bean.VideoIntroduceBack;
import com.drarario.xingyaorensheng.bean.VipListBack;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.bean.WithdrawalConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface APIService {

    //获取验证码
    @GET("auth/code")
    Observable<BaseData> getPhoneCode(@QueryMap Map<String, String> map);

    /**
     * 手机号登录
     *
     * @param token   recommend 请求头
     * @param request request param
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("auth/phoneLogin")
    Observable<BaseData> phoneLogin(@Header("recommend") String token, @Body BaseRequestBean request);

    /**
     * 快捷登录
     *
     * @param token  recommend 请求头
     * @param fields request fields
     * @return BaseData
     */
    @FormUrlEncoded
    @POST("auth/verifyWithFusionAuthToken")
    Observable<BaseData> quickLogin(@Header("recommend") String token, @FieldMap Map<String, String> fields);

    /**
     * 取过滤标签
     *
     * @return 过滤标签
     */
    @POST("v1/app/screen/screenType")
    Observable<BaseData<List<CheckTypeBack>>> checkTypeList();

    /**
     * 热门搜索
     *
     * @return 热门搜索列表
     */
    @POST("v1/app/search/hotSearch")
    Observable<BaseData<List<HotSearchBack>>> hotSearch();

    /**
     * 搜索
     *
     * @param bean request param
     * @return 搜索结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/search/searchMovie")
    Observable<BaseData<ListBack<VideoBack>>> search(@Body BaseSearchBean bean);

    /**
     * 搜索提示
     *
     * @param map request param
     * @return 搜索提示
     */
    @FormUrlEncoded
    @POST("v1/app/search/tipSearch")
    Observable<BaseData<List<SearchTipsBack>>> searchTips(@FieldMap Map<String, String> map);

    /**
     * 帮助
     *
     * @return 平台帮助返回值
     */
    @POST("v1/app/help/list")
    Observable<BaseData<List<HelpQueBean>>> helpList();

    /**
     * 过滤条件搜索
     *
     * @return 筛选结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/screen/screenMovie")
    Observable<BaseData<ListBack<VideoBack>>> checkList(@Body CheckTypePageBean bean);

    /**
     * getProtocolList
     *
     * @return ProtocolBack
     */
    @GET("v1/app/protocol/list")
    Observable<BaseData<ArrayList<ProtocolBack>>> getProtocolList();

    /**
     * 反馈意见
     * feedBack
     *
     * @param request request param
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/feedback/add")
    Observable<BaseData> feedBack(@Body FeedBackBody request);

    /**
     * 更新用户信息
     *
     * @param bean body
     * @return 是否更新成功
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/user/updateInfo")
    Observable<BaseData> updateInfo(@Body UpdateUserInfoBean bean);

    /**
     * 合作意向
     *
     * @param request request param
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/cooperate/add")
    Observable<BaseData> cooperate(@Body FeedBackBody request);

    /**
     * 积分明细
     *
     * @param request request param
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/fundPage")
    Observable<BaseData<ListBack<InviteDetailBean>>> fundPage(@Body BasePageBean request);

    /**
     * 充值记录
     *
     * @param request request param
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/rechargeList")
    Observable<BaseData<ListBack<ChargeListBack>>> rechargeList(@Body BasePageBean request);

    /**
     * 邀请记录
     *
     * @param request request param
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/inviteList")
    Observable<BaseData<ListBack<InviteDetailBean>>> getInviteList(@Body BasePageBean request);

    /**
     * 版本更新
     *
     * @param map request param
     * @return BaseData
     */
    @GET("v1/app/version/get")
    Observable<BaseData<VersionBack>> getVersion(@QueryMap Map<String, String> map);

    /**
     * 收藏列表
     *
     * @param request request
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/collect/page")
    Observable<BaseData<ListBack<VideoBack>>> collectList(@Body PageBeanCollect request);

    /**
     * 播放记录
     *
     * @param request request
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/history/page")
    Observable<BaseData<ListBack<VideoBack>>> historyList(@Body PageBeanCollect request);

    /**
     * 获取VIP套餐列表
     *
     * @param request request
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/page")
    Observable<BaseData<ListBack<VipListBack>>> vipPage(@Body BasePageBean request);

    /**
     * 获取token
     *
     * @param request request
     * @return BaseData token
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("auth/getWithFusionAuthToken")
    Observable<BaseData<TokenBack>> getToken(@Body TokenBean request);

    /**
     * 点赞列表
     *
     * @param request request
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/thumbsUp/page")
    Observable<BaseData<ListBack<VideoBack>>> thumbsUpList(@Body PageBeanCollect request);

    /**
     * 删除收藏
     *
     * @param request request idList
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/collect/del")
    Observable<BaseData> deleteCollect(@Body List<Integer> request);

    /**
     * 删除点赞
     *
     * @param request request idList
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/thumbsUp/del")
    Observable<BaseData> deleteThumbsUp(@Body List<Integer> request);

    /**
     * 删除历史
     *
     * @param request request idList
     * @return BaseData
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/history/del")
    Observable<BaseData> deleteHistory(@Body List<Integer> request);

    /**
     * 获取视频简介
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/movieDesc")
    Observable<BaseData<VideoIntroduceBack>> movieDesc(@Body IntroduceBodyBean request);

    /**
     * 关于我们
     */
    @POST("v1/app/essay/list")
    Observable<BaseData<List<AboutListBack>>> getAboutList();

    /**
     * 获取文章
     *
     * @param map request param
     */
    @GET("v1/app/essay/get")
    Observable<BaseData<ProtocolBack>> getArticel(@QueryMap Map<String, String> map);

    /**
     * 渠道
     */
    @POST("v1/app/platform/getPlatform")
    Observable<BaseData<PlatFormBack>> getPlatform();

    /**
     * Posts to logOutUser at the root of the base URL, outside both the auth/ and v1/app/ prefixes
     * used elsewhere. It therefore reaches a different route from logOut just below, even though
     * neither takes arguments and both send an empty body. Retrofit requires the base URL to end
     * in a slash and appends this relative path after it. The response is a raw BaseData, so any
     * data in it is not mapped to a bean and callers can act only on the envelope.
     */
    @POST("logOutUser")
    Observable<BaseData> logOutUser();

    /**
     * Logs out through the auth/ route, the same prefix as the phone, quick and token logins
     * above. It carries no header or parameter, so nothing in this declaration names the user. Any
     * token identifying the session must reach the request from outside this method.
     */
    @POST("auth/logOut")
    Observable<BaseData> logOut();

    /**
     * 获取个人信息
     */
    @GET("v1/app/user/userInfo")
    Observable<BaseData<UserInfoBean>> getUserInfo();

    /**
     * 游客信息
     */
    @GET("v1/app/user/visitorInfo")
    Observable<BaseData<VisitorBack>> getVisitorInfo();

    /**
     * 新剧排行
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/newDramaRank")
    Observable<BaseData<ListBack<VideoBack>>> newDramaRank(@Body CheckTypePageBean bean);

    /**
     * 热剧排行
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/hotSearchRank")
    Observable<BaseData<ListBack<VideoBack>>> hotSearchRank(@Body CheckTypePageBean bean);

    /**
     * 热播排行
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/realHotRank")
    Observable<BaseData<ListBack<VideoBack>>> realHotRank(@Body CheckTypePageBean bean);


    /**
     * 获取指定演员作品
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/role/ridGetProduction")
    Observable<BaseData<ListBack<VideoBack>>> ridGetProduction(@Body CompositionPageBean bean);

    /**
     * 获取指定演员所有关系
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/role/ridGetRelation")
    Observable<BaseData<ListBack<FollowerBean>>> ridGetRelation(@Body CompositionPageBean bean);

    /**
     * 查询影视业相关人员
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/role/lidGetRole")
    Observable<BaseData<ListBack<FollowerBean>>> lidGetRelation(@Body CompositionPageBean bean);

    /**
     * 获取演员详情
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/role/ridGetDetail")
    Observable<BaseData<ListBack<StarDetailBean>>> getStarDetail(@Body CompositionPageBean bean);


    /**
     * 影视剧详情
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/movieDetails")
    Observable<BaseData<VideoDetailBack>> videoDetail(@Body DetailBodyBean bean);

    /**
     * 开通VIP
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/activateVip")
    Observable<BaseData<String>> vipOpen(@Body OpenVipBean bean);

    /**
     * 上传文件
     *
     * @param file request param
     * @return BaseData
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseData<String>> uploadOss(@Part MultipartBody.Part file);

    /**
     * 获取演员数据
     */
    @GET("v1/app/play/performer/{sid}")
    Observable<BaseData<ArrayList<PerformerData>>> getPerformer(@Path("sid") String sid);

    /**
     * 点赞总数
     */
    @FormUrlEncoded
    @POST("v1/app/play/totalPraise")
    Observable<BaseData<PraiseBack>> totalPraise(@FieldMap Map<String, Object> fields);

    /**
     * 关注
     */
    @GET("v1/app/role/follow")
    Observable<BaseData> follow(@QueryMap Map<String, String> map);

    /**
     * 获取全网用户提成记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/fundInvitatePage")
    Observable<BaseData<ListBack<InviteDetailBean>>> fundInvitatePage(@Body BasePageBean request);

    /**
     * 获取广告ID
     *
     * @return TaskIdsBack
     */
    @POST("v1/app/ad/getPhotoAds")
    Observable<BaseData<TaskIdsBack>> getPhotoAds();

    /**
     * 获取投放ID
     */
    @POST("v1/app/ad/getByConfigGomore")
    Observable<BaseData<TaskIdsBack>> getTaskId();

    /**
     * 获取任务基础配置
     */
    @POST("v1/app/ad/getByConfigId")
    Observable<BaseData<ArrayList<TaskConfigBean>>> getTaskBaseConfig();

    /**
     * 完成签到
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseData<String>> sign();

    /**
     * 获取权益列表
     */
    @POST("v1/app/welfare/list")
    Observable<BaseData<ArrayList<WelfareBean>>> getWelfareList();

    /**
     * 完成补签
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSign")
    Observable<BaseData> finishWelfareRepairSign(@FieldMap Map<String, String> map);

    /**
     * 完成签到吃饭
     */
    @POST("v1/app/welfare/signEat")
    Observable<BaseData<Boolean>> finishWelfareSignEat();

    /**
     * 完成补填签到吃饭
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSignEat")
    Observable<BaseData<Boolean>> finishWelfareRepairSignEat(@FieldMap Map<String, String> map);

    /**
     * 解除认证
     */
    @GET("v1/app/realNameAuth/releaseAuth/{smsCode}")
    Observable<BaseData<Boolean>> releaseAuth(@Path("smsCode") String smsCode);

    /**
     * 完成看片得随机收益
     */
    @POST("v1/app/welfare/watchAd")
    Observable<BaseData<Integer>> finishWelfareWatchAd(@Body FinishWatchAdBean bean);

    /**
     * 最热短剧
     */
    @POST("v1/app/welfare/hotShort")
    Observable<BaseData<WelfareBean>> getHotShort();

    /**
     * 通知后台完成看完广告
     */
    @FormUrlEncoded
    @POST("v1/app/ad/addPhotoAds")
    Observable<BaseData> addAdsWatch(@FieldMap Map<String, Object> fields);

    /**
     * 通知后台完成分享
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/addShare")
    Observable<BaseData> addShare(@FieldMap Map<String, Object> fields);

    /**
     * Fetches guess-like recommendations as a form-encoded POST. The map is typed Map<String,
     * Object>, so Retrofit turns each value into text with its default string conversion; an
     * Integer value of 42 under some key is sent as 42. Retrofit throws IllegalArgumentException
     * when the map itself, or any key or value in it, is null. The request is built only on
     * subscription, so that error reaches the Observer's onError rather than the call site. The
     * result is a plain List rather than the paged ListBack used by the other video lists, so it
     * has no paging.
     */
    @FormUrlEncoded
    @POST("v1/app/play/guessLike")
    Observable<BaseData<List<VideoDetailRecommendBack>>> moreLike(@FieldMap Map<String, Object> fields);

    /**
     * 支付方式
     */
    @POST("v1/app/vip/payList")
    Observable<BaseData<String[]>> payList();

    /**
     * 购买单集
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/buyEpisode")
    Observable<BaseData<String>> buyEpisode(@Body BuyBodyBean bean);

    /**
     * 点赞和取消点赞
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/praiseMovie")
    Observable<BaseData<Boolean>> doPraise(@Body PraiseRequestBean bean);

    /**
     * 收藏影视剧
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/collectMovie")
    Observable<BaseData> collectMovie(@Body CollectRequestBean bean);

    /**
     * 提交播放记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/historyMovie")
    Observable<BaseData> commitHistotyMovie(@Body HistoryRequestBean bean);

    /**
     * 今日推荐
     */
    @POST("v1/app/recommend/recommendList")
    Observable<BaseData<List<RecommendListBack>>> recommendList();

    /**
     * 根据类型找集合
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/recommend/recommendSubList")
    Observable<BaseData<ListBack<VideoBack>>> recommendSubList(@Body BasePageBean2 bean);

    //新增模块

    /**
     * 投资短剧详情
     */
    @GET("v1/app/investor/getInvestorShortDetail")
    Observable<BaseData<InvestorShortDetail>> getInvestorShortDetail(@QueryMap Map<String, String> map);

    /**
     * 获取银行卡列表
     */
    @GET("v1/app/investor/getBanks")
    Observable<BaseData<List<Bank>>> getBankList();

    /**
     * 删除银行卡
     */
    @POST("v1/app/investor/deleteBankCard")
    Observable<BaseData<Boolean>> deleteBankCard(@QueryMap Map<String, String> map);

    /**
     * 发送提现验证码
     */
    @GET("v1/app/investor/sendWithdrawalVerifyCode")
    Observable<BaseData<Boolean>> sendWithdrawalVerifyCode(@QueryMap Map<String, String> map);

    //校验提现验证码
    @GET("v1/app/investor/getWithdrawalVerifyCodeCheck")
    Observable<BaseData<Boolean>> getWithdrawalVerifyCodeCheck(@QueryMap Map<String, String> map);

    //获取提现配置
    @POST("v1/app/platform/getWithdrawalConfig")
    Observable<BaseData<WithdrawalConfig>> getWithdrawalConfig();

    //获取开关信息
    @POST("v1/app/platform/getSwitchConfig")
    Observable<BaseData<SwitchConfig>> getSwitchConfig();

    /**
     * Returns an InvestorInfo through a POST with no body or parameters; Retrofit sends an empty
     * body. Nothing in this declaration selects which investor is meant, so that must come from
     * outside it. This differs from getInvestorShortDetail, which reads investor data with GET and
     * a query map.
     */
    @POST("v1/app/investor/getInvestorInfo")
    Observable<BaseData<InvestorInfo>> getInvestorInfo();

    //添加搜索记录
    @POST("v1/app/search/addSearchRecord")
    Observable<BaseData<Boolean>> addSearchRecord(@Body SearchRecordBean search);

    //人脸校验接口

    /**
     * 是否获取人脸校验
     */
    @POST("v1/app/realNameAuth/getAuthStatus")
    Observable<BaseData<Boolean>> getAuthStatus();

    /**
     * 开始认证请求
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/realNameAuth/getCertifyId")
    Observable<BaseData<String>> getCertifyIdFromServer(@Body RealNameAuth realNameAuth);

    /**
     * 开始认证结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/realNameAuth/authenticated")
    Observable<BaseData<Boolean>> authenticated(@Body RealNameAuth realNameAuth);

    /**
     * 团队统计
     */
    @POST("v1/app/fundDetails/statisticTotal")
    Observable<BaseData<TeamStatisticBean>> getStatisticTotal();

    /**
     * 提现接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/investor/addWithdrawal")
    Observable<BaseData<Boolean>> addWithdrawal(@Body InvestorWithdrawal investorWithdrawal);

    /**
     * 明星标签
     */
    @GET("v1/app/role/getLabelList")
    Observable<BaseData<List<StarTabBean>>> getLabelList();

    /**
     * Saves one bank card by posting the InvestorBankcard as JSON and answers with a Boolean
     * payload. The same bean type comes back as the rows of getInvestorBankcardPage, so changing
     * its fields affects both this request body and the parsing of the paged list. Deleting a card
     * goes through deleteBankCard, which puts its arguments in the query string of a POST instead
     * of a JSON body.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/investor/saveBankCard")
    Observable<BaseData<Boolean>> saveBankCard(@Body InvestorBankcard item);

    /**
     * 提现记录
     */
    @POST("v1/app/investor/getWithdrawalRecord/page")
    Observable<BaseData<Page<InvestorWithdrawal>>> getWithdrawalRecordPage(@Body BasePageVO<InvestorWithdrawalVO> vo);

    /**
     * 分页获取银行卡
     */
    @POST("v1/app/investor/getInvestorBankcard/page")
    Observable<BaseData<Page<InvestorBankcard>>> getInvestorBankcardPage(@Body BasePageVO<InvestorBankcardVO> vo);

    /**
     * 最近在看
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/flow/flowList")
    Observable<BaseData<ListBack<VideoBack>>> flowList(@Body BasePageBean bean);

    /**
     * Pages through the role/followList route by posting a BasePageBean as JSON. It shares the
     * ListBack<FollowerBean> result shape with ridGetRelation and lidGetRelation, so the same
     * parsing applies to all three. Following itself goes through the GET follow endpoint with a
     * query map. Nothing in this interface caches results, so this list reflects a follow change
     * only when it is requested again.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/role/followList")
    Observable<BaseData<ListBack<FollowerBean>>> getFollowerList(@Body BasePageBean bean);

    /**
     * 查询投资者的投资列表
     */
    @POST("v1/app/investor/getInvestmentList/page")
    Observable<BaseData<Page<InvestorShort>>> getInvestorShortPage(@Body BasePageVO<InvestorInvestmentVO> vo);
}
