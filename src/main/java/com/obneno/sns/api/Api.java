/*
 * Declares the client's typed HTTP surface as a Retrofit 1 interface: Retrofit generates the
 * implementation at runtime, and each method turns its argument into a POST request and decodes
 * the response body into a Result wrapper around the declared model type. Most calls return an
 * RxJava Observable, so no request is sent until something subscribes, and the outcome or any
 * failure arrives through the subscriber. getImgToken and uploadImage instead return Result
 * directly and block the calling thread. Inputs take three shapes: a flat form map, one model
 * object as the body, or multipart parts for the image upload. The interface keeps no state; the
 * RestAdapter that creates it supplies the base URL and the converter.
 */
package com.obneno.sns.api;

import com.obneno.sns.model.Amount;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.model.ButtUserGroup;
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.CityInfo;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.Company;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.model.DiscoverCount;
import com.obneno.sns.model.Education;
import com.obneno.sns.model.Exhibition;
import com.obneno.sns.model.ExhibitionDetail;
import com.obneno.sns.model.ExhibitionInfo;
import com.obneno.sns.model.FarmDetailItem;
import com.obneno.sns.model.FarmScopeAmount;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.FriendRequest;
import com.obneno.sns.model.FriendVerifyMessage;
import com.obneno.sns.model.ImageToken;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Information;
import com.obneno.sns.model.InvitedContact;
import com.obneno.sns.model.Job;
import com.obneno.sns.model.Like;
import com.obneno.sns.model.Media;
import com.obneno.sns.model.MyPermissions;
import com.obneno.sns.model.Need;
import com.obneno.sns.model.NeedButt;
import com.obneno.sns.model.NeedDetail;
import com.obneno.sns.model.NeedLite;
import com.obneno.sns.model.NeedOrder;
import com.obneno.sns.model.NeedSnap;
import com.obneno.sns.model.News;
import com.obneno.sns.model.NewsContent;
import com.obneno.sns.model.Offer;
import com.obneno.sns.model.OfferButt;
import com.obneno.sns.model.OfferDetail;
import com.obneno.sns.model.OfferLite;
import com.obneno.sns.model.OfferOrder;
import com.obneno.sns.model.OfferSnap;
import com.obneno.sns.model.PreviewUser;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.ProductInquiry;
import com.obneno.sns.model.ProductInquiryIn;
import com.obneno.sns.model.ProductInquiryOut;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.ProjectButtIO;
import com.obneno.sns.model.RelationComment;
import com.obneno.sns.model.Result;
import com.obneno.sns.model.ScopeAmount;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.ServeInquiry;
import com.obneno.sns.model.ServeInquiryIn;
import com.obneno.sns.model.ServeInquiryOut;
import com.obneno.sns.model.SubmitAction;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.SysAccountInfo;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.University;
import com.obneno.sns.event.UpdateEvent;
import com.obneno.sns.model.User;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedOutput;
import rx.Observable;

/**
 * The backend contract: one POST path per call, named like the method. Form calls take the map
 * built by ParamsBuilder (null values are not sent); the others send their object as JSON.
 */
public interface Api {

    /**
     * Each map key becomes a form field name as written, and each non-null value is sent as its
     * string form, so a Long id of 42 travels as the text 42. This call decodes a single Friend,
     * the model the people lists below use, rather than the User that findUser returns.
     */
    @FormUrlEncoded
    @POST("/findSimpleUser")
    Observable<Result<Friend>> findSimpleUser(@FieldMap Map<String, Object> params);

    /**
     * findCurrentWork and findUserWork send the same kind of form map and both decode into
     * List<Job>. On the client the two differ only in path, so which jobs each returns depends on
     * the server and on the fields the caller supplies.
     */
    @FormUrlEncoded
    @POST("/findCurrentWork")
    Observable<Result<List<Job>>> findCurrentWork(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findUserWork")
    Observable<Result<List<Job>>> findUserWork(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findUserSchool")
    Observable<Result<List<Education>>> findUserSchool(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findCompanyById")
    Observable<Result<Company>> findCompanyById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findCityById")
    Observable<Result<CityInfo>> findCityById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findExhibitionInfo")
    Observable<Result<ExhibitionInfo>> findExhibitionInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findExhibitionDetailById")
    Observable<Result<ExhibitionDetail>> findExhibitionDetailById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findExhibitions")
    Observable<Result<List<Exhibition>>> findExhibitions(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findUser")
    Observable<Result<User>> findUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/countSdAmount")
    Observable<Result<List<ScopeAmount>>> countSdAmount(@FieldMap Map<String, Object> params);

    /**
     * This call decodes into List<SdCommon>, as do the other ByUser lists, the ButtIn and ButtOut
     * lists, the InquiryOut lists, searchSd, findSdByUser and findSdByKind. One item class
     * therefore covers all of these lists, while the matching ById calls decode into the specific
     * model instead.
     */
    @FormUrlEncoded
    @POST("/findProjectByUser")
    Observable<Result<List<SdCommon>>> findProjectByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProjectById")
    Observable<Result<Project>> findProjectById(@FieldMap Map<String, Object> params);

    /**
     * updateProject, updateServe, updateProduct, updateBuy and the two inquiry writes send a whole
     * object rather than a form map. Every field the converter serializes reaches the server, and
     * fields left null are omitted or sent as null according to how the converter treats nulls.
     */
    @POST("/updateProject")
    Observable<Result<Success>> updateProject(@Body Project project);

    /**
     * offSd, spreadSd and removeSd take only form fields and answer with Success. Like every
     * Observable call here, each subscription issues its own POST, so a retry operator or a second
     * subscriber repeats the action on the server.
     */
    @FormUrlEncoded
    @POST("/offSd")
    Observable<Result<Success>> offSd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeWork")
    Observable<Result<Success>> removeWork(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeSchool")
    Observable<Result<Success>> removeSchool(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/spreadSd")
    Observable<Result<Success>> spreadSd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updateLocation")
    Observable<Result<Success>> updateLocation(@FieldMap Map<String, Object> params);

    /**
     * updateUser and auditUpdateUser both take a form map but post to different paths and return
     * different types: Success here, a raw Result there. The client does not link the two calls.
     */
    @FormUrlEncoded
    @POST("/updateUser")
    Observable<Result<Success>> updateUser(@FieldMap Map<String, Object> params);

    /**
     * The label writes come in two pairs, updateLabel with removeLabel and insertLabelUser with
     * removeLabelUser, and each answers only with Success. findLabel and findLabelUser further
     * down read the results back as List<Tag> and List<Friend>.
     */
    @FormUrlEncoded
    @POST("/updateLabel")
    Observable<Result<Success>> updateLabel(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeLabel")
    Observable<Result<Success>> removeLabel(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/insertLabelUser")
    Observable<Result<Success>> insertLabelUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeLabelUser")
    Observable<Result<Success>> removeLabelUser(@FieldMap Map<String, Object> params);

    @POST("/updateServe")
    Observable<Result<Success>> updateServe(@Body Serve serve);

    @FormUrlEncoded
    @POST("/findServeById")
    Observable<Result<Serve>> findServeById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findServeByUser")
    Observable<Result<List<SdCommon>>> findServeByUser(@FieldMap Map<String, Object> params);

    /**
     * Serve inquiries are read through four calls. findServeInquiryIn lists PreviewUser entries
     * and findServeInquiryInByUser returns one ServeInquiryIn. findServeInquiryOut lists SdCommon
     * and findServeInquiryOutById returns one ServeInquiryOut. The product inquiry calls below
     * repeat the same four shapes.
     */
    @FormUrlEncoded
    @POST("/findServeInquiryIn")
    Observable<Result<List<PreviewUser>>> findServeInquiryIn(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findServeInquiryInByUser")
    Observable<Result<ServeInquiryIn>> findServeInquiryInByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findServeInquiryOut")
    Observable<Result<List<SdCommon>>> findServeInquiryOut(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findServeInquiryOutById")
    Observable<Result<ServeInquiryOut>> findServeInquiryOutById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeSd")
    Observable<Result<Success>> removeSd(@FieldMap Map<String, Object> params);

    /**
     * This write takes a ServeInquiry, a different declared type from the ServeInquiryIn and
     * ServeInquiryOut that the reads above return.
     */
    @POST("/updateServeInquiry")
    Observable<Result<Success>> updateServeInquiry(@Body ServeInquiry data);

    @POST("/updateProduct")
    Observable<Result<Success>> updateProduct(@Body Product product);

    @FormUrlEncoded
    @POST("/findProductByUser")
    Observable<Result<List<SdCommon>>> findProductByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProductById")
    Observable<Result<Product>> findProductById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProductButtOut")
    Observable<Result<List<SdCommon>>> findProductButtOut(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProductInquiryIn")
    Observable<Result<List<PreviewUser>>> findProductInquiryIn(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProductInquiryInByUser")
    Observable<Result<ProductInquiryIn>> findProductInquiryInByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProductInquiryOut")
    Observable<Result<List<SdCommon>>> findProductInquiryOut(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProductInquiryOutById")
    Observable<Result<ProductInquiryOut>> findProductInquiryOutById(@FieldMap Map<String, Object> params);

    /**
     * Mirrors updateServeInquiry: the write posts a ProductInquiry, while the reads return
     * ProductInquiryIn and ProductInquiryOut.
     */
    @POST("/updateProductInquiry")
    Observable<Result<Success>> updateProductInquiry(@Body ProductInquiry productInquiry);

    @POST("/updateBuy")
    Observable<Result<Success>> updateBuy(@Body Buy buy);

    /**
     * Only the annotation string reaches the server. Renaming the method changes no request, while
     * editing the path string changes which endpoint is called. The payload decodes into a single
     * Buy.
     */
    @FormUrlEncoded
    @POST("/findByById")
    Observable<Result<Buy>> findByById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findBuyByUser")
    Observable<Result<List<SdCommon>>> findBuyByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findBuyButtIn")
    Observable<Result<List<SdCommon>>> findBuyButtIn(@FieldMap Map<String, Object> params);

    /**
     * This is a form call, whereas updateBuy sends a Buy as the body, so the two writes take their
     * input in different shapes.
     */
    @FormUrlEncoded
    @POST("/updateBuyButtIn")
    Observable<Result<Success>> updateBuyButtIn(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updateWork")
    Observable<Result<Success>> updateWork(@FieldMap Map<String, Object> params);

    /**
     * Declared with a raw Result, so the payload type is left open and callers can rely only on
     * what Result offers without a type argument. Its neighbour updateWork is typed to Success.
     */
    @FormUrlEncoded
    @POST("/updateSchool")
    Observable<Result> updateSchool(@FieldMap Map<String, Object> params);

    /**
     * getInviteContent and validateInvite decode their payload as a plain String rather than as a
     * model object.
     */
    @FormUrlEncoded
    @POST("/getInviteContent")
    Observable<Result<String>> getInviteContent(@FieldMap Map<String, Object> params);

    /**
     * The payload decodes into UpdateEvent, which lives in the event package rather than the model
     * package, so changing the fields of that class also changes how this response is parsed.
     */
    @FormUrlEncoded
    @POST("/checkUpdate")
    Observable<Result<UpdateEvent>> checkUpdate(@FieldMap Map<String, Object> params);

    /**
     * Most need calls have an offer twin that takes the same form input and has a parallel return
     * type. updateNeed breaks the pattern: it answers with a BalanceOrder, while updateOffer
     * answers with Success.
     */
    @FormUrlEncoded
    @POST("/introNeed")
    Observable<Result<Success>> introNeed(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/introOffer")
    Observable<Result<Success>> introOffer(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/closeNeed")
    Observable<Result<Success>> closeNeed(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/closeOffer")
    Observable<Result<Success>> closeOffer(@FieldMap Map<String, Object> params);

    /**
     * balancePay answers only with Success, while balanceRecharge, offerButtPay and updateNeed
     * answer with a BalanceOrder. Each re-subscription to any of these calls, including one made
     * by a retry operator, sends the POST again.
     */
    @FormUrlEncoded
    @POST("/balancePay")
    Observable<Result<Success>> balancePay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/balanceRecharge")
    Observable<Result<BalanceOrder>> balanceRecharge(@FieldMap Map<String, Object> params);

    /**
     * The payload is a boxed Double. If it is ever null, unboxing it into a double throws
     * NullPointerException.
     */
    @FormUrlEncoded
    @POST("/balanceTotal")
    Observable<Result<Double>> balanceTotal(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/balanceFindByUser")
    Observable<Result<List<BalanceOrder>>> balanceFindByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/balanceFindByOrderId")
    Observable<Result<BalanceOrder>> balanceFindByOrderId(@FieldMap Map<String, Object> params);

    /**
     * findNeedById and findOwnNeedById both decode into Need, and findOfferById and
     * findOwnOfferById into Offer, so either result can be handled through the same model. The
     * ByUser lists use the separate NeedLite and OfferLite types, and the DetailById calls use
     * NeedDetail and OfferDetail.
     */
    @FormUrlEncoded
    @POST("/findNeedById")
    Observable<Result<Need>> findNeedById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNeedByUser")
    Observable<Result<List<NeedLite>>> findNeedByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOfferById")
    Observable<Result<Offer>> findOfferById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOfferByUser")
    Observable<Result<List<OfferLite>>> findOfferByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOwnNeedById")
    Observable<Result<Need>> findOwnNeedById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOwnOfferById")
    Observable<Result<Offer>> findOwnOfferById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNeedButt")
    Observable<Result<List<NeedButt>>> findNeedButt(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOfferButt")
    Observable<Result<List<OfferButt>>> findOfferButt(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNeedLike")
    Observable<Result<List<FarmDetailItem>>> findNeedLike(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOfferLike")
    Observable<Result<List<FarmDetailItem>>> findOfferLike(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNeedDetailById")
    Observable<Result<NeedDetail>> findNeedDetailById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOfferDetailById")
    Observable<Result<OfferDetail>> findOfferDetailById(@FieldMap Map<String, Object> params);

    /**
     * Decodes a single BalanceOrder, the same model that balanceFindByOrderId and balanceRecharge
     * return.
     */
    @FormUrlEncoded
    @POST("/findLastByBId")
    Observable<Result<BalanceOrder>> findLastByBId(@FieldMap Map<String, Object> params);

    /**
     * Comments and likes come in two parallel sets. findFarmComments, findFarmLikes, farmLike,
     * insertFarmComment and removeFarmComment form one set. findComment, findLike, like,
     * insertComment and removeComment form the other. Both sets share the Comment and Like models.
     */
    @FormUrlEncoded
    @POST("/findFarmComments")
    Observable<Result<List<Comment>>> findFarmComments(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findFarmLikes")
    Observable<Result<List<Like>>> findFarmLikes(@FieldMap Map<String, Object> params);

    /**
     * The payload is a boxed Integer. If it is null, unboxing it into an int throws
     * NullPointerException.
     */
    @FormUrlEncoded
    @POST("/farmLike")
    Observable<Result<Integer>> farmLike(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/farmComplaint")
    Observable<Result<Success>> farmComplaint(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findComment")
    Observable<Result<List<Comment>>> findComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findLike")
    Observable<Result<List<Like>>> findLike(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeComment")
    Observable<Result<Success>> removeComment(@FieldMap Map<String, Object> params);

    /**
     * Returns the same boxed Integer payload as farmLike, with the same unboxing caveat.
     */
    @FormUrlEncoded
    @POST("/like")
    Observable<Result<Integer>> like(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/insertComment")
    Observable<Result<Success>> insertComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/insertFarmComment")
    Observable<Result<Success>> insertFarmComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/removeFarmComment")
    Observable<Result<Success>> removeFarmComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/needSnap")
    Observable<Result<NeedSnap>> needSnap(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/offerSnap")
    Observable<Result<OfferSnap>> offerSnap(@FieldMap Map<String, Object> params);

    /**
     * findNeedButtUser and findOfferButtUser both decode into List<ButtUserGroup>, one shared
     * group type for both sides.
     */
    @FormUrlEncoded
    @POST("/findNeedButtUser")
    Observable<Result<List<ButtUserGroup>>> findNeedButtUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findOfferButtUser")
    Observable<Result<List<ButtUserGroup>>> findOfferButtUser(@FieldMap Map<String, Object> params);

    /**
     * The project butt calls list both directions as SdCommon. findProjectButtInById and
     * findProjectButtOutById then share one ProjectButtIO type, so a single model serves both
     * directions.
     */
    @FormUrlEncoded
    @POST("/findProjectButtIn")
    Observable<Result<List<SdCommon>>> findProjectButtIn(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProjectButtInById")
    Observable<Result<ProjectButtIO>> findProjectButtInById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProjectButtOut")
    Observable<Result<List<SdCommon>>> findProjectButtOut(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findProjectButtOutById")
    Observable<Result<ProjectButtIO>> findProjectButtOutById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updateProjectButt")
    Observable<Result<Success>> updateProjectButt(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/searchSd")
    Observable<Result<List<SdCommon>>> searchSd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findSdByUser")
    Observable<Result<List<SdCommon>>> findSdByUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findSdByKind")
    Observable<Result<List<SdCommon>>> findSdByKind(@FieldMap Map<String, Object> params);

    /**
     * resetPwd, updatePhone, updatePwd, logout, login, register and validateSms all answer with
     * Success. The typed payload of login therefore carries no user object; findUser and
     * findSimpleUser are the calls that return user records.
     */
    @FormUrlEncoded
    @POST("/resetPwd")
    Observable<Result<Success>> resetPwd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updatePhone")
    Observable<Result<Success>> updatePhone(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updatePwd")
    Observable<Result<Success>> updatePwd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/logout")
    Observable<Result<Success>> logout(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/login")
    Observable<Result<Success>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/register")
    Observable<Result<Success>> register(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/validateSms")
    Observable<Result<Success>> validateSms(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/validateInvite")
    Observable<Result<String>> validateInvite(@FieldMap Map<String, Object> params);

    /**
     * Like uploadImage, this call is synchronous. Retrofit 1 runs it on the calling thread, blocks
     * until the response is read and returns the decoded Result, and it throws RetrofitError on a
     * network or HTTP failure instead of reporting through a subscriber. uploadImage sends its
     * three strings as text parts and the file with its own MIME type.
     */
    @FormUrlEncoded
    @POST("/getImgToken")
    Result<ImageToken> getImgToken(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/sendVerifySms")
    Observable<Result<Success>> sendVerifySms(@FieldMap Map<String, Object> params);

    /**
     * Raw Result, like updateSchool, updateSetting and the audit calls, so no payload type is
     * fixed for callers.
     */
    @FormUrlEncoded
    @POST("/updateAvatar")
    Observable<Result> updateAvatar(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/addFriend")
    Observable<Result<Success>> addFriend(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findUserLabel")
    Observable<Result<List<Tag>>> findUserLabel(@FieldMap Map<String, Object> params);

    /**
     * findAmount, findFarmAmount and countSdAmount decode into three distinct types: Amount,
     * FarmScopeAmount and ScopeAmount. A change to one response shape touches only its own class.
     */
    @FormUrlEncoded
    @POST("/findAmount")
    Observable<Result<List<Amount>>> findAmount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findFarmAmount")
    Observable<Result<List<FarmScopeAmount>>> findFarmAmount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findMedia")
    Observable<Result<List<Media>>> findMedia(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNews")
    Observable<Result<List<News>>> findNews(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNewsContent")
    Observable<Result<NewsContent>> findNewsContent(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findSetting")
    Observable<Result<MyPermissions>> findSetting(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findCompany")
    Observable<Result<List<CompanyItem>>> findCompany(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/searchCompany")
    Observable<Result<List<CompanyItem>>> searchCompany(@FieldMap Map<String, Object> params);

    /**
     * Decodes the same List<News> as findNews. The client does not cap the list, so its length is
     * whatever the server sends.
     */
    @FormUrlEncoded
    @POST("/findTop3")
    Observable<Result<List<News>>> findTop3(@FieldMap Map<String, Object> params);

    /**
     * The people lists from here to findIntroducer all decode into List<Friend>, as do searchUser,
     * findRecommend, findFriend and findLabelUser. One model class covers all of them; only the
     * path and the form fields differ.
     */
    @FormUrlEncoded
    @POST("/findTwice")
    Observable<Result<List<Friend>>> findTwice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNearBy")
    Observable<Result<List<Friend>>> findNearBy(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findIndustryPeople")
    Observable<Result<List<Friend>>> findIndustryPeople(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findSchoolmate")
    Observable<Result<List<Friend>>> findSchoolmate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findWorkmate")
    Observable<Result<List<Friend>>> findWorkmate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findCitymate")
    Observable<Result<List<Friend>>> findCitymate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findHomeCitymate")
    Observable<Result<List<Friend>>> findHomeCitymate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findCommonUser")
    Observable<Result<List<Friend>>> findCommonUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findVisitUser")
    Observable<Result<List<Friend>>> findVisitUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findIntroducer")
    Observable<Result<List<Friend>>> findIntroducer(@FieldMap Map<String, Object> params);

    /**
     * findUserRelationComment returns a list and findRelationCommentByUser a single
     * RelationComment. insertRelationComment writes that same model as the body, not as form
     * fields.
     */
    @FormUrlEncoded
    @POST("/findUserRelationComment")
    Observable<Result<List<RelationComment>>> findUserRelationComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findRelationCommentByUser")
    Observable<Result<RelationComment>> findRelationCommentByUser(@FieldMap Map<String, Object> params);

    @POST("/insertRelationComment")
    Observable<Result<Success>> insertRelationComment(@Body RelationComment comment);

    /**
     * Both suggest calls decode into List<String>, while searchUser and searchFarm return the full
     * Friend and FarmDetailItem models.
     */
    @FormUrlEncoded
    @POST("/peopleSearchSuggest")
    Observable<Result<List<String>>> peopleSearchSuggest(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/farmSearchSuggest")
    Observable<Result<List<String>>> farmSearchSuggest(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/searchFarm")
    Observable<Result<List<FarmDetailItem>>> searchFarm(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/searchUser")
    Observable<Result<List<Friend>>> searchUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findInvitedUser")
    Observable<Result<List<InvitedContact>>> findInvitedUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findInformation")
    Observable<Result<List<Information>>> findInformation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findIndustries")
    Observable<Result<List<Industry>>> findIndustries(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findRecommend")
    Observable<Result<List<Friend>>> findRecommend(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updateFriendSecret")
    Observable<Result<Success>> updateFriendSecret(@FieldMap Map<String, Object> params);

    /**
     * Returns one FriendVerifyMessage, while findFriendLog below lists FriendRequest entries.
     */
    @FormUrlEncoded
    @POST("/findAddFriendMsg")
    Observable<Result<FriendVerifyMessage>> findAddFriendMsg(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/checkLogin")
    Observable<Result<Success>> checkLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findSchoolById")
    Observable<Result<University>> findSchoolById(@FieldMap Map<String, Object> params);

    /**
     * The write goes out as a form map with a raw Result, while findSetting reads the settings
     * back as MyPermissions. What is sent and what is read back have different shapes.
     */
    @FormUrlEncoded
    @POST("/updateSetting")
    Observable<Result> updateSetting(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findFriendLog")
    Observable<Result<List<FriendRequest>>> findFriendLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findFriend")
    Observable<Result<List<Friend>>> findFriend(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findLabel")
    Observable<Result<List<Tag>>> findLabel(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findLabelUser")
    Observable<Result<List<Friend>>> findLabelUser(@FieldMap Map<String, Object> params);

    /**
     * Decodes a single DiscoverCount object rather than a list.
     */
    @FormUrlEncoded
    @POST("/countRelation")
    Observable<Result<DiscoverCount>> countRelation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/deleteNeed")
    Observable<Result<Success>> deleteNeed(@FieldMap Map<String, Object> params);

    /**
     * Unlike updateOffer, this call answers with a BalanceOrder, so saving a Need returns an order
     * the caller can act on. Each re-subscription posts the Need again.
     */
    @POST("/updateNeed")
    Observable<Result<BalanceOrder>> updateNeed(@Body Need need);

    @FormUrlEncoded
    @POST("/deleteOffer")
    Observable<Result<Success>> deleteOffer(@FieldMap Map<String, Object> params);

    @POST("/updateOffer")
    Observable<Result<Success>> updateOffer(@Body Offer offer);

    /**
     * needButt and offerButt send a SubmitAction as the body. insertNeedOrder and insertOfferButt
     * instead send form fields and return NeedOrder and OfferOrder.
     */
    @POST("/needButt")
    Observable<Result<Success>> needButt(@Body SubmitAction action);

    @POST("/offerButt")
    Observable<Result<Success>> offerButt(@Body SubmitAction action);

    /**
     * Returns OfferOrder, the model that insertOfferButt also returns, just as findNeedOrder and
     * insertNeedOrder share NeedOrder.
     */
    @FormUrlEncoded
    @POST("/findOfferButtDetail")
    Observable<Result<OfferOrder>> findOfferButtDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/findNeedOrder")
    Observable<Result<NeedOrder>> findNeedOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/insertNeedOrder")
    Observable<Result<NeedOrder>> insertNeedOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/insertOfferButt")
    Observable<Result<OfferOrder>> insertOfferButt(@FieldMap Map<String, Object> params);

    /**
     * offerButtPay answers with a BalanceOrder, while updateOfferButtPrice answers only with
     * Success. Both take form fields.
     */
    @FormUrlEncoded
    @POST("/offerButtPay")
    Observable<Result<BalanceOrder>> offerButtPay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/updateOfferButtPrice")
    Observable<Result<Success>> updateOfferButtPrice(@FieldMap Map<String, Object> params);

    /**
     * getSystemAccountInfo returns a SysAccountInfo, and withDraw below answers only with Success.
     */
    @FormUrlEncoded
    @POST("/getSystemAccountInfo")
    Observable<Result<SysAccountInfo>> getSystemAccountInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/withDraw")
    Observable<Result<Success>> withDraw(@FieldMap Map<String, Object> params);

    /**
     * All three audit calls declare a raw Result, so no typed payload is available to callers.
     */
    @FormUrlEncoded
    @POST("/auditUpdateUser")
    Observable<Result> auditUpdateUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/auditUpdateWork")
    Observable<Result> auditUpdateWork(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/auditUpdateSchool")
    Observable<Result> auditUpdateSchool(@FieldMap Map<String, Object> params);

    /**
     * Takes only a form map and answers with Success. As with the other Observable calls, nothing
     * is sent until a subscriber attaches.
     */
    @FormUrlEncoded
    @POST("/matchContact")
    Observable<Result<Success>> matchContact(@FieldMap Map<String, Object> params);

    /**
     * Stores the image under the id that getImgToken issued, checked against its policy and
     * signature.
     */
    @Multipart
    @POST("/uploadImage")
    Result<Success> uploadImage(@Part("image_id") String imageId, @Part("policy") String policy, @Part("signature") String signature, @Part("file") TypedOutput file);
}
