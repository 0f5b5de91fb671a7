/*
 * Builds request parameters for each backend call, sends them through the shared Api object and
 * returns RxJava 1 Observables of the decoded payload. Most methods follow one path:
 * ParamsBuilder.get() collects keyed values, the matching mApi method takes the built map, and
 * flatMap with SuccessFunc<T> turns the raw response stream into a stream of T. Many list methods
 * then rebuild the list through StreamHelper.safelyStream and Collectors.toList. A few methods add
 * local work before the request: CacheStore wrapping for top lists, the own profile, friends and
 * kind-filtered lists; md5Salted hashing of passwords; reads of the installation id, phone and
 * industry timestamp from Prefs; and hex encoding of contact numbers. Methods typed
 * Observable<Result> or Result skip SuccessFunc, and login refuses to send anything until an
 * installation id has been stored.
 */
package com.obneno.sns.api;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.obneno.sns.cache.CacheKey;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.AppConfig;
import com.obneno.sns.event.UpdateEvent;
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
import com.obneno.sns.model.Location;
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
import com.obneno.sns.model.Phone;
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
import com.obneno.sns.model.User;
import com.obneno.sns.util.LocationHelper;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.util.AppUtils;

import java.math.BigDecimal;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no state other than mApi; each public method builds its own parameter map, so calls share
 * nothing but that field and the Prefs values some of them read.
 */
public class ApiWrapper {
    /**
     * Set once when an ApiWrapper is constructed, from ApiFactory.getSingleton(). Every network
     * request in this class goes through it; getLocation never uses it, and matchContact skips it
     * when there are no contacts to send.
     */
    Api mApi = ApiFactory.getSingleton();

    /**
     * Looks the user up by user_id, then writes the requested id onto the returned Friend, so
     * downstream code sees the caller's id in that field whatever the response carried there.
     */
    public Observable<Friend> findSimpleUser(final String id) {
        return mApi.findSimpleUser(ParamsBuilder.get()
                .put("user_id", id)
                .build()).flatMap(new SuccessFunc<Friend>()).map(new Func1<Friend, Friend>() {
            @Override
            public Friend call(Friend user) {
                // Mutates and re-emits the same Friend instance rather than making a copy; if
                // SuccessFunc emitted null, this assignment would throw and RxJava would deliver
                // the NullPointerException as onError.
                user.id = id;
                return user;
            }
        });
    }

    /**
     * Same endpoint as findSimpleUser, but keyed by im_id instead of user_id. There is no map step
     * here, so Friend.id keeps whatever the response supplied and is not set to the argument.
     */
    public Observable<Friend> findSimpleUserForIM(String id) {
        return mApi.findSimpleUser(ParamsBuilder.get()
                .put("im_id", id)
                .build()).flatMap(new SuccessFunc<Friend>());
    }

    /**
     * Sends no user id, only what ParamsBuilder.get() puts in by itself. Unlike findUserWork, the
     * list comes back exactly as SuccessFunc emits it, without the rebuild through safelyStream.
     */
    public Observable<List<Job>> findUserCurrentWork() {
        return mApi.findCurrentWork(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<Job>>());
    }

    /**
     * Paged Job list for the given user; page and size go into the map as ints. The trailing map
     * is the list rebuild used by most list methods in this class.
     */
    public Observable<List<Job>> findUserWork(String userId, int page, int size) {
        return mApi.findUserWork(ParamsBuilder.get()
                .put("user_id", userId)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Job>>())
                .map(new Func1<List<Job>, List<Job>>() {
                    @Override
                    public List<Job> call(List<Job> works) {
                        // Collectors.toList from the annimon stream library gathers into a new
                        // ArrayList, so the list passed downstream is a different object from the
                        // one SuccessFunc produced.
                        return StreamHelper.safelyStream(works)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Education counterpart of findUserWork, with the same paging arguments and the same list
     * rebuild; here page and size are added to the builder before user_id.
     */
    public Observable<List<Education>> findUserSchool(String userId, int page, int size) {
        return mApi.findUserSchool(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .put("user_id", userId)
                .build()).flatMap(new SuccessFunc<List<Education>>())
                .map(new Func1<List<Education>, List<Education>>() {
                    @Override
                    public List<Education> call(List<Education> educations) {
                        return StreamHelper.safelyStream(educations)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * The id is sent under the key company, not company_id; renaming the key here changes what the
     * endpoint receives.
     */
    public Observable<Company> findCompanyById(String id) {
        return mApi.findCompanyById(ParamsBuilder.get()
                .put("company", id)
                .build()).flatMap(new SuccessFunc<Company>());
    }

    /**
     * Single-object lookup: the city argument goes out under the key city and the CityInfo payload
     * is passed through unchanged.
     */
    public Observable<CityInfo> findCityById(String city) {
        return mApi.findCityById(ParamsBuilder.get()
                .put("city", city)
                .build()).flatMap(new SuccessFunc<CityInfo>());
    }

    /**
     * Both this and findExhibitionDetailById send the value under the key id; they differ only in
     * the Api method called and the payload type, ExhibitionInfo here.
     */
    public Observable<ExhibitionInfo> findExhibitionInfo(String exhibition) {
        return mApi.findExhibitionInfo(ParamsBuilder.get()
                .put("id", exhibition)
                .build()).flatMap(new SuccessFunc<ExhibitionInfo>());
    }

    /**
     * Returns the ExhibitionDetail payload for the given id; no caching or post-processing is
     * applied.
     */
    public Observable<ExhibitionDetail> findExhibitionDetailById(String id) {
        return mApi.findExhibitionDetailById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<ExhibitionDetail>());
    }

    /**
     * Cache choice traced: findExhibitions(null, null, 0, 3) returns the CacheStore-wrapped stream
     * under TOP3_EXHIBITION, while (…, 0, 10) or (…, 1, 3) returns the plain network stream.
     * Industry and city are not part of that test, so a filtered first page of three uses the same
     * cache key as an unfiltered one.
     */
    public Observable<List<Exhibition>> findExhibitions(@Nullable String industry, @Nullable String city, int page, int size) {
        Observable<List<Exhibition>> observable = mApi.findExhibitions(ParamsBuilder.get()
                .put("industry", industry)
                .put("city", city)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Exhibition>>());
        // Only the first page of three items (the top list) goes through the cache
        return page == 0 && size == 3 ? CacheStore.listWithCache(Exhibition.class, observable, CacheKey.TOP3_EXHIBITION) : observable;
    }

    /**
     * The PHONE preference is read when findUser is called, not when the result is subscribed, so
     * a value stored later does not affect an observable already built. userId must be non-null
     * because equals is called on it. If the requested id equals the stored PHONE value the
     * request goes through CacheStore under USER_SELF; any other id goes straight to the network.
     */
    public Observable<User> findUser(String userId) {
        Observable<User> userObservable = mApi.findUser(ParamsBuilder.get()
                .put("user_id", userId)
                .build()).flatMap(new SuccessFunc<User>());
        // The signed-in user's own profile is cached
        return userId.equals(Prefs.getString2(PrefKey.PHONE, "")) ? CacheStore.withCache(User.class, CacheKey.USER_SELF, userObservable) : userObservable;
    }

    /**
     * Takes no arguments; the ScopeAmount list comes back rebuilt through safelyStream.
     */
    public Observable<List<ScopeAmount>> countSdAmount() {
        return mApi.countSdAmount(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<ScopeAmount>>())
                .map(new Func1<List<ScopeAmount>, List<ScopeAmount>>() {
                    @Override
                    public List<ScopeAmount> call(List<ScopeAmount> scopeAmounts) {
                        return StreamHelper.safelyStream(scopeAmounts)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Paged project entries for a user, returned as SdCommon items, the shared list type used by
     * the serve, product, buy and search lists in this class.
     */
    public Observable<List<SdCommon>> findProjectByUser(String user, int page, int size) {
        return mApi.findProjectByUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * The id is sent as project_id; the Project payload is returned as decoded.
     */
    public Observable<Project> findProjectById(String id) {
        return mApi.findProjectById(ParamsBuilder.get()
                .put("project_id", id)
                .build()).flatMap(new SuccessFunc<Project>());
    }

    /**
     * Passes the Project model itself to mApi instead of a ParamsBuilder map, so what reaches the
     * server depends on how the Api method handles that object; the same pattern is used for
     * serves, products, buys, needs and offers.
     */
    public Observable<Success> updateProject(Project project) {
        return mApi.updateProject(project).flatMap(new SuccessFunc<Success>());
    }

    /**
     * kind plus id identify the item, the same pair spreadSd and removeSd send; kind is an int
     * passed through without any check here.
     */
    public Observable<Success> offSd(int kind, String id) {
        return mApi.offSd(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Deletes a work entry by its own id, sent under the plain key id rather than a prefixed one.
     */
    public Observable<Success> removeWork(String id) {
        return mApi.removeWork(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Same shape as removeWork but for an education entry: one id under the key id, Success on
     * completion.
     */
    public Observable<Success> removeSchool(String id) {
        return mApi.removeSchool(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Shares the kind and id parameters with offSd and removeSd; only the Api method differs.
     */
    public Observable<Success> spreadSd(int kind, String id) {
        return mApi.spreadSd(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * geo is sent as an opaque string, so its format is whatever the caller produced;
     * countRelation sends the same city and geo pair.
     */
    public Observable<Success> updateLocation(String city, String geo) {
        return mApi.updateLocation(ParamsBuilder.get()
                .put("city", city)
                .put("geo", geo)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Builds the map step by step on one builder instead of chaining. Gender is an Integer, so a
     * null may be passed in alongside null strings; how each null or empty value is treated is
     * left to the three-argument put with its "" argument.
     */
    public Observable<Success> updateUser(String realName, Integer gender, String industry, String description, String birth, String email, String site, String homeCity) {
        ParamsBuilder builder = ParamsBuilder.get();
        builder.put("real_name", realName, "");
        builder.put("gender", gender, "");
        builder.put("industry", industry, "");
        // description is the one field put without the "" argument, so it goes through the
        // two-argument put like most keys elsewhere in this class.
        builder.put("description", description);
        builder.put("birth", birth, "");
        builder.put("email", email, "");
        builder.put("site", site, "");
        builder.put("home_city", homeCity, "");

        // The map is built only after all eight put calls, so every field set above is part of the
        // same request.
        return mApi.updateUser(builder.build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * user_ids is a single string, so any list of users must be joined by the caller before this
     * call; no separator is chosen here.
     */
    public Observable<Success> updateLabel(String label, String displayName, String userIds) {
        return mApi.updateLabel(ParamsBuilder.get()
                .put("label_id", label)
                .put("display_name", displayName)
                .put("user_ids", userIds)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Removes the label named by id, sent under label_id, the same key updateLabel and the
     * label-user methods use.
     */
    public Observable<Success> removeLabel(String id) {
        return mApi.removeLabel(ParamsBuilder.get()
                .put("label_id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Adds one user to one label; removeLabelUser sends the identical pair of keys to undo it.
     */
    public Observable<Success> insertLabelUser(String user, String label) {
        return mApi.insertLabelUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("label_id", label)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Mirror of insertLabelUser with the same user_id and label_id keys.
     */
    public Observable<Success> removeLabelUser(String user, String label) {
        return mApi.removeLabelUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("label_id", label)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Sends the Serve model directly, like updateProject; the reply is reduced to Success.
     */
    public Observable<Success> updateServe(Serve serve) {
        return mApi.updateServe(serve).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Looks up one serve by its id under serve_id.
     */
    public Observable<Serve> findServeById(String serveId) {
        return mApi.findServeById(ParamsBuilder.get()
                .put("serve_id", serveId)
                .build()).flatMap(new SuccessFunc<Serve>());
    }

    public Observable<List<SdCommon>> findServeByUser(@Nullable String userId, int page, int size) {
        return mApi.findServeByUser(ParamsBuilder.get()
                .put("user_id", userId)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Paged list of PreviewUser entries tied to one serve, keyed by serve_id; findProductInquiryIn
     * is the product equivalent with the same paging and copy step.
     */
    public Observable<List<PreviewUser>> findServeInquiryIn(String serve, int page, int size) {
        return mApi.findServeInquiryIn(ParamsBuilder.get()
                .put("serve_id", serve)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<PreviewUser>>())
                .map(new Func1<List<PreviewUser>, List<PreviewUser>>() {
                    @Override
                    public List<PreviewUser> call(List<PreviewUser> previewUsers) {
                        return StreamHelper.safelyStream(previewUsers)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Narrows the serve inquiry to one user by sending both serve_id and user_id; the result is a
     * single ServeInquiryIn, not a list.
     */
    public Observable<ServeInquiryIn> findServeInquiryInByUser(String serve, String user) {
        return mApi.findServeInquiryInByUser(ParamsBuilder.get()
                .put("serve_id", serve)
                .put("user_id", user)
                .build()).flatMap(new SuccessFunc<ServeInquiryIn>());
    }

    /**
     * Takes only paging arguments, with no serve or user id in the map, and returns SdCommon
     * items.
     */
    public Observable<List<SdCommon>> findServeInquiryOut(int page, int size) {
        return mApi.findServeInquiryOut(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * The argument is named id but is sent under serve_id, the same key findServeById uses.
     */
    public Observable<ServeInquiryOut> findServeInquiryOutById(String id) {
        return mApi.findServeInquiryOutById(ParamsBuilder.get()
                .put("serve_id", id)
                .build()).flatMap(new SuccessFunc<ServeInquiryOut>());
    }

    /**
     * Third method using the kind and id pair, alongside offSd and spreadSd.
     */
    public Observable<Success> removeSd(int kind, String id) {
        return mApi.removeSd(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * The ServeInquiry object is handed to mApi unchanged; only the Success payload is kept.
     */
    public Observable<Success> updateServeInquiry(ServeInquiry data) {
        return mApi.updateServeInquiry(data).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Product counterpart of updateServe, passing the Product model straight through.
     */
    public Observable<Success> updateProduct(Product product) {
        return mApi.updateProduct(product).flatMap(new SuccessFunc<Success>());
    }

    public Observable<List<SdCommon>> findProductByUser(@Nullable String user, int page, int size) {
        return mApi.findProductByUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Single product lookup under product_id.
     */
    public Observable<Product> findProductById(String id) {
        return mApi.findProductById(ParamsBuilder.get()
                .put("product_id", id)
                .build()).flatMap(new SuccessFunc<Product>());
    }

    /**
     * Paged SdCommon list for one product under product_id, with the usual list rebuild.
     */
    public Observable<List<SdCommon>> findProductButtOut(String product, int page, int size) {
        return mApi.findProductButtOut(ParamsBuilder.get()
                .put("product_id", product)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Same paging and key layout as findServeInquiryIn, but for a product and under product_id.
     */
    public Observable<List<PreviewUser>> findProductInquiryIn(String product, int page, int size) {
        return mApi.findProductInquiryIn(ParamsBuilder.get()
                .put("product_id", product)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<PreviewUser>>())
                .map(new Func1<List<PreviewUser>, List<PreviewUser>>() {
                    @Override
                    public List<PreviewUser> call(List<PreviewUser> previewUsers) {
                        return StreamHelper.safelyStream(previewUsers)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Sends both product_id and user_id and returns one ProductInquiryIn.
     */
    public Observable<ProductInquiryIn> findProductInquiryInByUser(String product, String user) {
        return mApi.findProductInquiryInByUser(ParamsBuilder.get()
                .put("product_id", product)
                .put("user_id", user)
                .build()).flatMap(new SuccessFunc<ProductInquiryIn>());
    }

    /**
     * The extra parentheses around the SuccessFunc have no effect; this behaves like
     * findServeInquiryOut for products.
     */
    public Observable<List<SdCommon>> findProductInquiryOut(int page, int size) {
        return mApi.findProductInquiryOut(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap((new SuccessFunc<List<SdCommon>>()))
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * The single argument is sent under product_id, the only key in this request.
     */
    public Observable<ProductInquiryOut> findProductInquiryOutById(String product) {
        return mApi.findProductInquiryOutById(ParamsBuilder.get()
                .put("product_id", product)
                .build()).flatMap(new SuccessFunc<ProductInquiryOut>());
    }

    /**
     * Passes the ProductInquiry model straight to mApi, as the other update methods that take a
     * model do.
     */
    public Observable<Success> updateProductInquiry(ProductInquiry productInquiry) {
        return mApi.updateProductInquiry(productInquiry).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Buy counterpart of updateProduct.
     */
    public Observable<Success> updateBuy(Buy buy) {
        return mApi.updateBuy(buy).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Routes to the Api method spelled findByById, sending the id under buy_id.
     */
    public Observable<Buy> findBuyById(String id) {
        return mApi.findByById(ParamsBuilder.get()
                .put("buy_id", id)
                .build()).flatMap(new SuccessFunc<Buy>());
    }

    /**
     * Paged SdCommon list for a user's buys.
     */
    public Observable<List<SdCommon>> findBuyByUser(String user, int page, int size) {
        return mApi.findBuyByUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Paged list tied to one buy under buy_id, rebuilt like the others.
     */
    public Observable<List<SdCommon>> findBuyButtIn(String buy, int page, int size) {
        return mApi.findBuyButtIn(ParamsBuilder.get()
                .put("buy_id", buy)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Links one buy to one product by sending buy_id and product_id together.
     */
    public Observable<Success> updateBuyButtIn(String buy, String product) {
        return mApi.updateBuyButtIn(ParamsBuilder.get()
                .put("buy_id", buy)
                .put("product_id", product)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * All six fields go through the plain two-argument put, including id, unlike updateSchool
     * which treats id separately.
     */
    public Observable<Success> updateWork(String id, String company, String job, String startAt, String endAt, String description) {
        return mApi.updateWork(ParamsBuilder.get()
                .put("id", id)
                .put("company", company)
                .put("job", job)
                .put("start_at", startAt)
                .put("end_at", endAt)
                .put("description", description)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Returns the raw Result without SuccessFunc, so the caller has to check the outcome itself.
     * id goes through putNotNull while every other field uses put.
     */
    public Observable<Result> updateSchool(String id, String school, String major, String degree, String startAt, String endAt, String description) {
        return mApi.updateSchool(ParamsBuilder.get()
                .putNotNull("id", id)
                .put("school", school)
                .put("major", major)
                .put("degree", degree)
                .put("start_at", startAt)
                .put("end_at", endAt)
                .put("description", description)
                .build());
    }

    /**
     * The payload is a plain String for the given phone.
     */
    public Observable<String> getInviteContent(String phone) {
        return mApi.getInviteContent(ParamsBuilder.get()
                .put("phone", phone)
                .build()).flatMap(new SuccessFunc<String>());
    }

    /**
     * Sends an empty parameter map and returns the decoded UpdateEvent.
     */
    public Observable<UpdateEvent> checkUpdate() {
        return mApi.checkUpdate(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<UpdateEvent>());
    }

    /**
     * Carries three values, need_id, user_id and phone, in a single request.
     */
    public Observable<Success> introNeed(String need, String user, String phone) {
        return mApi.introNeed(ParamsBuilder.get()
                .put("need_id", need)
                .put("user_id", user)
                .put("phone", phone)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Offer counterpart of introNeed with the same user_id and phone keys.
     */
    public Observable<Success> introOffer(String offer, String user, String phone) {
        return mApi.introOffer(ParamsBuilder.get()
                .put("offer_id", offer)
                .put("user_id", user)
                .put("phone", phone)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Sends the need id under the plain key id.
     */
    public Observable<Success> closeNeed(String id) {
        return mApi.closeNeed(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Same shape as closeNeed, for an offer.
     */
    public Observable<Success> closeOffer(String id) {
        return mApi.closeOffer(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * The argument named trade is sent under order_id.
     */
    public Observable<Success> balancePay(String trade) {
        return mApi.balancePay(ParamsBuilder.get()
                .put("order_id", trade)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * pay_type is fixed at 2 in every request from this method; price is a boxed Double, so a null
     * can be passed in.
     */
    public Observable<BalanceOrder> balanceRecharge(Double price) {
        return mApi.balanceRecharge(ParamsBuilder.get()
                .put("price", price)
                .put("pay_type", 2)
                .build()).flatMap(new SuccessFunc<BalanceOrder>());
    }

    /**
     * Payload is a single Double, decoded by SuccessFunc<Double>.
     */
    public Observable<Double> balanceTotal() {
        return mApi.balanceTotal(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<Double>());
    }

    /**
     * Paged BalanceOrder history with no user argument; the list is rebuilt through safelyStream.
     */
    public Observable<List<BalanceOrder>> balanceFindByUser(int page, int size) {
        return mApi.balanceFindByUser(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<BalanceOrder>>())
                .map(new Func1<List<BalanceOrder>, List<BalanceOrder>>() {
                    @Override
                    public List<BalanceOrder> call(List<BalanceOrder> balanceOrders) {
                        return StreamHelper.safelyStream(balanceOrders)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Looks up one order under order_id, the same key balancePay uses.
     */
    public Observable<BalanceOrder> balanceFindByOrderId(String order) {
        return mApi.balanceFindByOrderId(ParamsBuilder.get()
                .put("order_id", order)
                .build()).flatMap(new SuccessFunc<BalanceOrder>());
    }

    /**
     * Need lookup by id; findOwnNeedById and findNeedDetailById send the same key to other
     * endpoints.
     */
    public Observable<Need> findNeedById(String id) {
        return mApi.findNeedById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Need>());
    }

    /**
     * Paging only, with no user argument; NeedLite items come back rebuilt.
     */
    public Observable<List<NeedLite>> findNeedByUser(int page, int size) {
        return mApi.findNeedByUser(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<NeedLite>>())
                .map(new Func1<List<NeedLite>, List<NeedLite>>() {
                    @Override
                    public List<NeedLite> call(List<NeedLite> needLites) {
                        return StreamHelper.safelyStream(needLites)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Offer counterpart of findNeedById, sending the same plain id key.
     */
    public Observable<Offer> findOfferById(String id) {
        return mApi.findOfferById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Offer>());
    }

    /**
     * Paging-only list of OfferLite items, rebuilt through safelyStream.
     */
    public Observable<List<OfferLite>> findOfferByUser(int page, int size) {
        return mApi.findOfferByUser(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<OfferLite>>())
                .map(new Func1<List<OfferLite>, List<OfferLite>>() {
                    @Override
                    public List<OfferLite> call(List<OfferLite> offerLites) {
                        return StreamHelper.safelyStream(offerLites)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Same id key and Need payload as findNeedById, but through a separate Api method.
     */
    public Observable<Need> findOwnNeedById(String id) {
        return mApi.findOwnNeedById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Need>());
    }

    /**
     * Offer counterpart of findOwnNeedById.
     */
    public Observable<Offer> findOwnOfferById(String id) {
        return mApi.findOwnOfferById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Offer>());
    }

    /**
     * Paged NeedButt list with the usual rebuild.
     */
    public Observable<List<NeedButt>> findNeedButt(int page, int size) {
        return mApi.findNeedButt(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<NeedButt>>())
                .map(new Func1<List<NeedButt>, List<NeedButt>>() {
                    @Override
                    public List<NeedButt> call(List<NeedButt> needButts) {
                        return StreamHelper.safelyStream(needButts)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Paged OfferButt list with the usual rebuild.
     */
    public Observable<List<OfferButt>> findOfferButt(int page, int size) {
        return mApi.findOfferButt(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<OfferButt>>())
                .map(new Func1<List<OfferButt>, List<OfferButt>>() {
                    @Override
                    public List<OfferButt> call(List<OfferButt> offerButts) {
                        return StreamHelper.safelyStream(offerButts)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Returns FarmDetailItem entries, the same item type searchFarm yields.
     */
    public Observable<List<FarmDetailItem>> findNeedLike(int page, int size) {
        return mApi.findNeedLike(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<FarmDetailItem>>())
                .map(new Func1<List<FarmDetailItem>, List<FarmDetailItem>>() {
                    @Override
                    public List<FarmDetailItem> call(List<FarmDetailItem> farmDetailItems) {
                        return StreamHelper.safelyStream(farmDetailItems)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Offer counterpart of findNeedLike, returning the same FarmDetailItem type.
     */
    public Observable<List<FarmDetailItem>> findOfferLike(int page, int size) {
        return mApi.findOfferLike(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<FarmDetailItem>>())
                .map(new Func1<List<FarmDetailItem>, List<FarmDetailItem>>() {
                    @Override
                    public List<FarmDetailItem> call(List<FarmDetailItem> farmDetailItems) {
                        return StreamHelper.safelyStream(farmDetailItems)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * The id goes under the plain key id; the payload is the NeedDetail type rather than Need.
     */
    public Observable<NeedDetail> findNeedDetailById(String id) {
        return mApi.findNeedDetailById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<NeedDetail>());
    }

    /**
     * Offer counterpart of findNeedDetailById.
     */
    public Observable<OfferDetail> findOfferDetailById(String id) {
        return mApi.findOfferDetailById(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<OfferDetail>());
    }

    /**
     * b_type is an int passed through unchanged with b_id; the result is a single BalanceOrder.
     */
    public Observable<BalanceOrder> findLastByBId(String bId, int bType) {
        return mApi.findLastByBId(ParamsBuilder.get()
                .put("b_id", bId)
                .put("b_type", bType)
                .build()).flatMap(new SuccessFunc<BalanceOrder>());
    }

    /**
     * Unlike the two-argument findComment, both page and size come from the caller; size is added
     * before page here, but both keys are present either way.
     */
    public Observable<List<Comment>> findFarmComments(int kind, String id, int page, int size) {
        return mApi.findFarmComments(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .put("size", size)
                .put("page", page)
                .build()).flatMap(new SuccessFunc<List<Comment>>())
                .map(new Func1<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> call(List<Comment> comments) {
                        return StreamHelper.safelyStream(comments).collect(Collectors.toList());
                    }
                });
    }

    /**
     * Same four parameters as findFarmComments, returning Like entries rebuilt through
     * safelyStream.
     */
    public Observable<List<Like>> findFarmLikeById(int kind, String id, int page, int size) {
        return mApi.findFarmLikes(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Like>>())
                .map(new Func1<List<Like>, List<Like>>() {
                    @Override
                    public List<Like> call(List<Like> likes) {
                        return StreamHelper.safelyStream(likes).collect(Collectors.toList());
                    }
                });
    }

    /**
     * Returns the raw Integer payload; like() converts its Integer to a Boolean, this method does
     * not.
     */
    public Observable<Integer> farmLike(int kind, String id) {
        return mApi.farmLike(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Integer>());
    }

    /**
     * type is a String here while complaint is an int; all three values go into one request.
     */
    public Observable<Success> farmComplaint(String id, String type, int complaint) {
        return mApi.farmComplaint(ParamsBuilder.get()
                .put("id", id)
                .put("type", type)
                .put("complaint", complaint)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Always asks for page 0 with size 10, so this overload only ever fetches the first ten
     * comments; use the four-argument overload for later pages.
     */
    public Observable<List<Comment>> findComment(int kind, String id) {
        return mApi.findComment(ParamsBuilder.get()
                .put("kind", kind)
                .put("page", 0)
                .put("size", 10)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<List<Comment>>())
                .map(new Func1<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> call(List<Comment> comments) {
                        return StreamHelper.safelyStream(comments).collect(Collectors.toList());
                    }
                });
    }

    /**
     * Fully paged variant of the overload above, with the same keys and the same rebuild step.
     */
    public Observable<List<Comment>> findComment(int kind, String id, int page, int size) {
        return mApi.findComment(ParamsBuilder.get()
                .put("kind", kind)
                .put("page", page)
                .put("size", size)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<List<Comment>>())
                .map(new Func1<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> call(List<Comment> comments) {
                        return StreamHelper.safelyStream(comments).collect(Collectors.toList());
                    }
                });
    }

    /**
     * Like the two-argument findComment, this fixes page 0 and size 10.
     */
    public Observable<List<Like>> findLike(int kind, String id) {
        return mApi.findLike(ParamsBuilder.get()
                .put("kind", kind)
                .put("page", 0)
                .put("size", 10)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<List<Like>>())
                .map(new Func1<List<Like>, List<Like>>() {
                    @Override
                    public List<Like> call(List<Like> likes) {
                        return StreamHelper.safelyStream(likes).collect(Collectors.toList());
                    }
                });
    }

    /**
     * Returns the list straight from SuccessFunc, without the safelyStream rebuild the
     * two-argument overload applies.
     */
    public Observable<List<Like>> findLike(int kind, String id, int page, int size) {
        return mApi.findLike(ParamsBuilder.get()
                .put("kind", kind)
                .put("page", page)
                .put("size", size)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<List<Like>>());
    }

    /**
     * Sends the same kind and id pair the comment reads use.
     */
    public Observable<Success> removeComment(int kind, String id) {
        return mApi.removeComment(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Turns the Integer payload into a Boolean so callers get a yes/no answer rather than the
     * number.
     */
    public Observable<Boolean> like(int kind, String id) {
        return mApi.like(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Integer>()).map(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer integer) {
                // Unboxes the Integer: a payload of 1 gives true, 0 or any other value gives
                // false, and a null Integer would throw inside map and arrive as onError.
                return integer == 1;
            }
        });
    }

    /**
     * kind and id name the target, and comment is the text to post.
     */
    public Observable<Success> insertComment(int kind, String id, String comment) {
        return mApi.insertComment(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .put("comment", comment)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Adds refer_id to the fields insertComment sends; the farm comment is posted through a
     * separate Api method.
     */
    public Observable<Success> insertFarmComment(int kind, String id, String comment, String referId) {
        return mApi.insertFarmComment(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .put("comment", comment)
                .put("refer_id", referId)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Farm counterpart of removeComment with the same two keys.
     */
    public Observable<Success> removeFarmComment(int kind, String id) {
        return mApi.removeFarmComment(ParamsBuilder.get()
                .put("kind", kind)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Looks up a NeedSnap by the id sent under snap_id.
     */
    public Observable<NeedSnap> needSnap(String snapId) {
        return mApi.needSnap(ParamsBuilder.get()
                .put("snap_id", snapId)
                .build()).flatMap(new SuccessFunc<NeedSnap>());
    }

    /**
     * Offer counterpart of needSnap, with the same snap_id key.
     */
    public Observable<OfferSnap> offerSnap(String snapId) {
        return mApi.offerSnap(ParamsBuilder.get()
                .put("snap_id", snapId)
                .build()).flatMap(new SuccessFunc<OfferSnap>());
    }

    /**
     * Returns ButtUserGroup entries for one need, passed on without the safelyStream rebuild.
     */
    public Observable<List<ButtUserGroup>> findNeedButtUser(String needId) {
        return mApi.findNeedButtUser(ParamsBuilder.get()
                .put("need_id", needId)
                .build()).flatMap(new SuccessFunc<List<ButtUserGroup>>());
    }

    /**
     * Offer counterpart of findNeedButtUser, also without the rebuild step.
     */
    public Observable<List<ButtUserGroup>> findOfferButtUser(String offerId) {
        return mApi.findOfferButtUser(ParamsBuilder.get()
                .put("offer_id", offerId)
                .build()).flatMap(new SuccessFunc<List<ButtUserGroup>>());
    }

    /**
     * Paged SdCommon list for one project under project_id.
     */
    public Observable<List<SdCommon>> findProjectButtIn(String project, int page, int size) {
        return mApi.findProjectButtIn(ParamsBuilder.get()
                .put("project_id", project)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Needs both the project and the specific entry id to return one ProjectButtIO.
     */
    public Observable<ProjectButtIO> findProjectButtInById(String project, String id) {
        return mApi.findProjectButtInById(ParamsBuilder.get()
                .put("project_id", project)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<ProjectButtIO>());
    }

    /**
     * Same keys as findProjectButtIn, sent to the Out endpoint.
     */
    public Observable<List<SdCommon>> findProjectButtOut(String project, int page, int size) {
        return mApi.findProjectButtOut(ParamsBuilder.get()
                .put("project_id", project)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Out counterpart of findProjectButtInById, returning the same ProjectButtIO type.
     */
    public Observable<ProjectButtIO> findProjectButtOutById(String project, String id) {
        return mApi.findProjectButtOutById(ParamsBuilder.get()
                .put("project_id", project)
                .put("id", id)
                .build()).flatMap(new SuccessFunc<ProjectButtIO>());
    }

    /**
     * Sends id, project_id and description and reduces the reply to Success.
     */
    public Observable<Success> updateProjectButt(String id, String project, String description) {
        return mApi.updateProjectButt(ParamsBuilder.get()
                .put("id", id)
                .put("project_id", project)
                .put("description", description)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Uses the searchSd endpoint with only page and size, so the request carries no keyword or
     * filter keys.
     */
    public Observable<List<SdCommon>> findSdAll(int page, int size) {
        return mApi.searchSd(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Adds keyword to the paged searchSd request; the other filters of the long overload are not
     * sent.
     */
    public Observable<List<SdCommon>> searchSd(String keyword, int page, int size) {
        return mApi.searchSd(ParamsBuilder.get()
                .put("keyword", keyword)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * All filters are boxed Integers or Strings and are put as given, nulls included. The category
     * argument goes out under the key catagory; that key string, not the parameter name, is what
     * the request carries.
     */
    public Observable<List<SdCommon>> searchSd(Integer page, Integer size, String keyword, Integer kind, Integer sort, String category, String industry, Integer type, Integer spread) {
        return mApi.searchSd(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .put("keyword", keyword)
                .put("kind", kind)
                .put("sort", sort)
                .put("catagory", category)
                .put("industry", industry)
                .put("type", type)
                .put("spread", spread)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Paged SdCommon list for one user via its own Api method.
     */
    public Observable<List<SdCommon>> findSdByUser(String user, int page, int size) {
        return mApi.findSdByUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
    }

    /**
     * Unlike most list methods, the rebuilt stream is not returned directly but handed to
     * CacheStore first.
     */
    public Observable<List<SdCommon>> findSdByKind(int kind, int page, int size) {
        Observable<List<SdCommon>> observable = mApi.findSdByKind(ParamsBuilder.get()
                .put("kind", kind)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<SdCommon>>())
                .map(new Func1<List<SdCommon>, List<SdCommon>>() {
                    @Override
                    public List<SdCommon> call(List<SdCommon> sdCommons) {
                        return StreamHelper.safelyStream(sdCommons)
                                .collect(Collectors.toList());
                    }
                });
        // The cache call receives a selection string with one placeholder and its value: for kind
        // 2 these are "kind=?" and "2". page goes along with them, and whether a given page is
        // cached is decided inside CacheStore.
        return CacheStore.listWithCacheIf(SdCommon.class, observable, CacheKey.SD_KIND, page, "kind=?", String.valueOf(kind));
    }

    /**
     * Both passwords pass through md5Salted before they enter the map, so the plain text of
     * neither is a parameter of the request.
     */
    public Observable<Success> resetPwd(String phone, String pwd, String repeatPwd) {
        return mApi.resetPwd(ParamsBuilder.get()
                .put("phone", phone)
                .put("pwd", AppUtils.md5Salted(pwd))
                .put("repeat_pwd", AppUtils.md5Salted(repeatPwd))
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * The new phone is sent as given, while pwd is hashed with md5Salted first.
     */
    public Observable<Success> updatePhone(String phone, String pwd) {
        return mApi.updatePhone(ParamsBuilder.get()
                .put("phone", phone)
                .put("pwd", AppUtils.md5Salted(pwd))
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * All three values, old, new and repeated password, are hashed separately with md5Salted
     * before being put.
     */
    public Observable<Success> updatePwd(String oldPwd, String pwd, String repeatPwd) {
        return mApi.updatePwd(ParamsBuilder.get()
                .put("old_pwd", AppUtils.md5Salted(oldPwd))
                .put("new_pwd", AppUtils.md5Salted(pwd))
                .put("repeat_pwd", AppUtils.md5Salted(repeatPwd))
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Sends an empty parameter map and yields Success; it does not clear any local Prefs.
     */
    public Observable<Success> logout() {
        return mApi.logout(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * device_type is fixed at 0 and device_id comes from the stored installation id, so login
     * cannot be sent until that id has been saved.
     */
    public Observable<Success> login(String phone, String pwd) {
        Observable<Success> success;
        // Read at the moment login is called, not at subscription.
        String installationId = Prefs.getString2(PrefKey.INSTALLATION_ID, "");
        if (TextUtils.isEmpty(installationId)) {
            // Runs immediately inside login, even if the returned observable is never subscribed;
            // the failure is then delivered to subscribers as an ApiException with code 300 and a
            // fixed user-facing message, and no request is made.
            AppConfig.init(App.getInstance());
            success = Observable.error(new ApiException(300, "暂时无法进行 https 连接，请检查手机设置"));
        } else
            success = mApi.login(ParamsBuilder.get()
                    .put("phone", phone)
                    .put("pwd", AppUtils.md5Salted(pwd))
                    .put("device_type", 0)
                    .put("device_id", installationId)
                    .build()).flatMap(new SuccessFunc<Success>());
        // Both branches assign success, so the method returns either the error stream or the
        // network stream, never null.
        return success;
    }

    /**
     * Reads the installation id like login but without its emptiness test, so whatever value is
     * stored goes out as device_id; position is sent under the key job.
     */
    public Observable<Success> register(String phone, String pwd, String realName, String company, String industry, String position, String inviteCode) {
        String installationId = Prefs.getString2(PrefKey.INSTALLATION_ID, "");
        return mApi.register(ParamsBuilder.get()
                .put("phone", phone)
                .put("pwd", AppUtils.md5Salted(pwd))
                .put("device_type", 0)
                .put("device_id", installationId)
                .put("real_name", realName)
                .put("company", company)
                .put("industry", industry)
                .put("job", position)
                .put("invite_code", inviteCode)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Sends phone and verify code together; the result is reduced to Success.
     */
    public Observable<Success> validateSms(String phone, String verify) {
        return mApi.validateSms(ParamsBuilder.get()
                .put("phone", phone)
                .put("verify", verify)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Returns a String payload for the given invite code and phone pair.
     */
    public Observable<String> validateInvite(String inviteCode, String phone) {
        return mApi.validateInvite(ParamsBuilder.get()
                .put("invite_code", inviteCode)
                .put("phone", phone)
                .build()).flatMap(new SuccessFunc<String>());
    }

    /**
     * Returns a Result instead of an Observable, so whatever mApi.getImgToken does runs within
     * this call on the caller's thread, and the caller must inspect the Result itself.
     */
    public Result<ImageToken> getImgToken() {
        return mApi.getImgToken(ParamsBuilder.get()
                .build());
    }

    /**
     * is_exists is sent as 1 for true and 0 for false, not as a boolean.
     */
    public Observable<Success> sendVerifySms(String phone, boolean isExists) {
        return mApi.sendVerifySms(ParamsBuilder.get()
                .put("phone", phone)
                .put("is_exists", isExists ? 1 : 0)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Makes no server call; the location stream comes from LocationHelper.
     */
    public Observable<Location> getLocation() {
        return LocationHelper.getLocation();
    }

    /**
     * Returns the raw Result without SuccessFunc, leaving the success check to the caller.
     */
    public Observable<Result> updateAvatar(String imageId) {
        return mApi.updateAvatar(ParamsBuilder.get()
                .put("image_id", imageId)
                .build());
    }

    /**
     * wanted is sent under type and description under msg.
     */
    public Observable<Success> addFriend(String id, int wanted, String description) {
        return mApi.addFriend(ParamsBuilder.get()
                .put("user_id", id)
                .put("type", wanted)
                .put("msg", description)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Returns the Tag list for one user, rebuilt through safelyStream like findLabel.
     */
    public Observable<List<Tag>> findUserLabel(String user) {
        return mApi.findUserLabel(ParamsBuilder.get()
                .put("user_id", user)
                .build()).flatMap(new SuccessFunc<List<Tag>>()).map(new Func1<List<Tag>, List<Tag>>() {
            @Override
            public List<Tag> call(List<Tag> tags) {
                return StreamHelper.safelyStream(tags)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * No parameters, and the Amount list is passed on without the rebuild step.
     */
    public Observable<List<Amount>> findAmount() {
        return mApi.findAmount(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<Amount>>());
    }

    /**
     * Same shape as findAmount, returning FarmScopeAmount entries.
     */
    public Observable<List<FarmScopeAmount>> findFarmAmount() {
        return mApi.findFarmAmount(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<FarmScopeAmount>>());
    }

    /**
     * Sends industry and returns the Media list without the rebuild step.
     */
    public Observable<List<Media>> findMedia(String industry) {
        return mApi.findMedia(ParamsBuilder.get()
                .put("industry", industry)
                .build()).flatMap(new SuccessFunc<List<Media>>());
    }

    public Observable<List<News>> findNews(@Nullable String media, int page, int size) {
        return mApi.findNews(ParamsBuilder.get()
                .put("media_id", media)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<News>>());
    }

    /**
     * mediaId is sent under id and newsId under inid; swapping the arguments would swap those
     * keys.
     */
    public Observable<NewsContent> findNewsContent(String mediaId, String newsId) {
        return mApi.findNewsContent(ParamsBuilder.get()
                .put("id", mediaId)
                .put("inid", newsId)
                .build()).flatMap(new SuccessFunc<NewsContent>());
    }

    /**
     * Returns MyPermissions, read back from the same settings updateSetting writes.
     */
    public Observable<MyPermissions> findSetting() {
        return mApi.findSetting(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<MyPermissions>());
    }

    /**
     * Paged CompanyItem list with the usual rebuild.
     */
    public Observable<List<CompanyItem>> findCompany(int page, int size) {
        return mApi.findCompany(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<CompanyItem>>())
                .map(new Func1<List<CompanyItem>, List<CompanyItem>>() {
                    @Override
                    public List<CompanyItem> call(List<CompanyItem> companyItems) {
                        return StreamHelper.safelyStream(companyItems).collect(Collectors.toList());
                    }
                });
    }

    /**
     * is_logo is sent as 1 or 0 from the boolean.
     */
    public Observable<List<CompanyItem>> searchCompany(String keyword, int page, int size, boolean isLogo) {
        return mApi.searchCompany(ParamsBuilder.get()
                .put("keyword", keyword)
                .put("page", page)
                .put("size", size)
                .put("is_logo", isLogo ? 1 : 0)
                .build()).flatMap(new SuccessFunc<List<CompanyItem>>())
                .map(new Func1<List<CompanyItem>, List<CompanyItem>>() {
                    @Override
                    public List<CompanyItem> call(List<CompanyItem> companyItems) {
                        return StreamHelper.safelyStream(companyItems).collect(Collectors.toList());
                    }
                });
    }

    /**
     * When the endpoint test matches, the returned Observable completes without emitting any list,
     * so subscribers must cope with onCompleted arriving with no item; otherwise the network
     * stream goes through CacheStore under TOP3_NEWS.
     */
    public Observable<List<News>> findTop3() {
        // No top news when the server root points to a local network address
        return ApiRetrofit.ENDPOINT.contains("192.168") ? Observable.<List<News>>empty() : CacheStore.listWithCache(News.class, mApi.findTop3(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<News>>()), CacheKey.TOP3_NEWS);
    }

    /**
     * Paged Friend list with no user argument, rebuilt through safelyStream.
     */
    public Observable<List<Friend>> findTwice(int page, int size) {
        return mApi.findTwice(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Sends geo and city with paging, the same location pair countRelation and updateLocation use.
     */
    public Observable<List<Friend>> findNearBy(String geo, String city, int page, int size) {
        return mApi.findNearBy(ParamsBuilder.get()
                .put("geo", geo)
                .put("city", city)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Paging-only Friend list.
     */
    public Observable<List<Friend>> findIndustryPeople(int page, int size) {
        return mApi.findIndustryPeople(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Unlike the other friend lists, page and size are converted with String.valueOf before being
     * put, so the map holds text such as "0" and "20" rather than ints.
     */
    public Observable<List<Friend>> findSchoolmate(String school, int page, int size) {
        return mApi.findSchoolmate(ParamsBuilder.get()
                .put("school", school)
                .put("page", String.valueOf(page))
                .put("size", String.valueOf(size))
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * company plus paging, returning Friend entries.
     */
    public Observable<List<Friend>> findWorkmate(String company, int page, int size) {
        return mApi.findWorkmate(ParamsBuilder.get()
                .put("company", company)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * The city key is the same one findHomeCitymate sends; only the Api method differs.
     */
    public Observable<List<Friend>> findCitymate(String city, int page, int size) {
        return mApi.findCitymate(ParamsBuilder.get()
                .put("city", city)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Sends the same city key as findCitymate but calls a different endpoint.
     */
    public Observable<List<Friend>> findHomeCitymate(String city, int page, int size) {
        return mApi.findHomeCitymate(ParamsBuilder.get()
                .put("city", city)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Paged Friend list related to the given user.
     */
    public Observable<List<Friend>> findCommonUser(String user, int page, int size) {
        return mApi.findCommonUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Same parameters as findCommonUser, sent to a different Api method.
     */
    public Observable<List<Friend>> findVisitUser(String user, int page, int size) {
        return mApi.findVisitUser(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Same user_id and paging keys as findCommonUser and findVisitUser.
     */
    public Observable<List<Friend>> findIntroducer(String user, int page, int size) {
        return mApi.findIntroducer(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Calls the Api method named findUserRelationComment and rebuilds the RelationComment list.
     */
    public Observable<List<RelationComment>> findRelationComment(String user, int page, int size) {
        return mApi.findUserRelationComment(ParamsBuilder.get()
                .put("user_id", user)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<RelationComment>>()).map(new Func1<List<RelationComment>, List<RelationComment>>() {
            @Override
            public List<RelationComment> call(List<RelationComment> comments) {
                return StreamHelper.safelyStream(comments)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Returns one RelationComment for the given user rather than a page.
     */
    public Observable<RelationComment> findRelationCommentByUser(String user) {
        return mApi.findRelationCommentByUser(ParamsBuilder.get()
                .put("user_id", user)
                .build()).flatMap(new SuccessFunc<RelationComment>());
    }

    /**
     * Sends the RelationComment model itself instead of a parameter map.
     */
    public Observable<Success> insertRelationComment(RelationComment comment) {
        return mApi.insertRelationComment(comment).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Keyword in, list of suggestion strings out, rebuilt through safelyStream.
     */
    public Observable<List<String>> peopleSearchSuggest(String keyword) {
        return mApi.peopleSearchSuggest(ParamsBuilder.get()
                .put("keyword", keyword)
                .build()).flatMap(new SuccessFunc<List<String>>()).map(new Func1<List<String>, List<String>>() {
            @Override
            public List<String> call(List<String> suggest) {
                return StreamHelper.safelyStream(suggest)
                        .collect(Collectors.toList());
            }
        });
    }

    /**
     * Same shape as peopleSearchSuggest, against the farm suggestion endpoint.
     */
    public Observable<List<String>> farmSearchSuggest(String keyword) {
        return mApi.farmSearchSuggest(ParamsBuilder.get()
                .put("keyword", keyword)
                .build()).flatMap(new SuccessFunc<List<String>>()).map(new Func1<List<String>, List<String>>() {
            @Override
            public List<String> call(List<String> suggest) {
                return StreamHelper.safelyStream(suggest)
                        .collect(Collectors.toList());
            }
        });
    }

    public Observable<List<FarmDetailItem>> searchFarm(@Nullable String keyword, Integer kind, Integer sort, String userId, int page, int size) {
        return mApi.searchFarm(ParamsBuilder.get()
                .put("keyword", keyword)
                .put("kind", kind)
                .put("sort", sort)
                .put("user_id", userId)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<FarmDetailItem>>()).map(new Func1<List<FarmDetailItem>, List<FarmDetailItem>>() {
            @Override
            public List<FarmDetailItem> call(List<FarmDetailItem> farmDetailItems) {
                return StreamHelper.safelyStream(farmDetailItems).collect(Collectors.toList());
            }
        });
    }

    /**
     * All four filter strings are put as given, alongside page and size.
     */
    public Observable<List<Friend>> searchUser(String keyword, String homeCity, String city, String industry, int page, int size) {
        return mApi.searchUser(ParamsBuilder.get()
                .put("keyword", keyword)
                .put("home_city", homeCity)
                .put("city", city)
                .put("industry", industry)
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends).collect(Collectors.toList());
            }
        });
    }

    /**
     * No parameters; the InvitedContact list is rebuilt through safelyStream.
     */
    public Observable<List<InvitedContact>> findInvitedUser() {
        return mApi.findInvitedUser(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<InvitedContact>>()).map(new Func1<List<InvitedContact>, List<InvitedContact>>() {
            @Override
            public List<InvitedContact> call(List<InvitedContact> invitedContacts) {
                return StreamHelper.safelyStream(invitedContacts).collect(Collectors.toList());
            }
        });
    }

    /**
     * Paged Information list, with size put before page.
     */
    public Observable<List<Information>> findInformation(int page, int size) {
        return mApi.findInformation(ParamsBuilder.get()
                .put("size", size)
                .put("page", page)
                .build()).flatMap(new SuccessFunc<List<Information>>()).map(new Func1<List<Information>, List<Information>>() {
            @Override
            public List<Information> call(List<Information> infos) {
                return StreamHelper.safelyStream(infos).collect(Collectors.toList());
            }
        });
    }

    /**
     * The stored timestamp, 0 when none is saved, is read at call time and sent as update_at; this
     * method only reads INDUSTRY_UPDATE_AT and does not write it.
     */
    public Observable<List<Industry>> findIndustries() {
        long updateAt = Prefs.getLong2(PrefKey.INDUSTRY_UPDATE_AT, 0L);
        return mApi.findIndustries(ParamsBuilder.get()
                .put("update_at", updateAt)
                .build()).flatMap(new SuccessFunc<List<Industry>>());
    }

    /**
     * The Friend list is passed on without the safelyStream rebuild the other friend lists use.
     */
    public Observable<List<Friend>> findRecommend(int page, int size) {
        return mApi.findRecommend(ParamsBuilder.get()
                .put("size", size)
                .put("page", page)
                .build()).flatMap(new SuccessFunc<List<Friend>>());
    }

    /**
     * Sends one user_id and reduces the reply to Success.
     */
    public Observable<Success> updateFriendSecret(String user) {
        return mApi.updateFriendSecret(ParamsBuilder.get()
                .put("user_id", user)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Returns the FriendVerifyMessage for one user.
     */
    public Observable<FriendVerifyMessage> findAddFriendMsg(String user) {
        return mApi.findAddFriendMsg(ParamsBuilder.get()
                .put("user_id", user)
                .build()).flatMap(new SuccessFunc<FriendVerifyMessage>());
    }

    /**
     * No parameters; a Success payload is the only result.
     */
    public Observable<Success> checkLogin() {
        return mApi.checkLogin(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Typed as Result<University> but still raw, so the caller unwraps and checks it.
     */
    public Observable<Result<University>> findSchoolById(String schoolId) {
        return mApi.findSchoolById(ParamsBuilder.get()
                .put("school", schoolId)
                .build());
    }

    /**
     * Each of the five ints is sent under an s_ prefixed key and the raw Result comes back
     * unchecked.
     */
    public Observable<Result> updateSetting(int profile, int friend, int phone, int birth, int email) {
        return mApi.updateSetting(ParamsBuilder.get()
                .put("s_profile", profile)
                .put("s_friend", friend)
                .put("s_phone", phone)
                .put("s_birth", birth)
                .put("s_email", email)
                .build());
    }

    /**
     * Paged FriendRequest list with the usual rebuild.
     */
    public Observable<List<FriendRequest>> findFriendLog(int page, int size) {
        return mApi.findFriendLog(ParamsBuilder.get()
                .put("page", page)
                .put("size", size)
                .build()).flatMap(new SuccessFunc<List<FriendRequest>>()).map(new Func1<List<FriendRequest>, List<FriendRequest>>() {
            @Override
            public List<FriendRequest> call(List<FriendRequest> requests) {
                return StreamHelper.safelyStream(requests).collect(Collectors.toList());
            }
        });
    }

    /**
     * Unpaged list of Friend entries; findFriendWithCache wraps this same stream.
     */
    public Observable<List<Friend>> findFriend() {
        return mApi.findFriend(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends).collect(Collectors.toList());
            }
        });
    }

    /**
     * Builds the network stream by calling findFriend and hands it to CacheStore under FRIEND.
     */
    public Observable<List<Friend>> findFriendWithCache() {
        return CacheStore.listWithCache(Friend.class, findFriend(), CacheKey.FRIEND);
    }

    /**
     * Unpaged Tag list, rebuilt like findUserLabel.
     */
    public Observable<List<Tag>> findLabel() {
        return mApi.findLabel(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<List<Tag>>()).map(new Func1<List<Tag>, List<Tag>>() {
            @Override
            public List<Tag> call(List<Tag> tags) {
                return StreamHelper.safelyStream(tags).collect(Collectors.toList());
            }
        });
    }

    /**
     * Returns the Friend entries filed under one label.
     */
    public Observable<List<Friend>> findLabelUser(String label) {
        return mApi.findLabelUser(ParamsBuilder.get()
                .put("label_id", label)
                .build()).flatMap(new SuccessFunc<List<Friend>>()).map(new Func1<List<Friend>, List<Friend>>() {
            @Override
            public List<Friend> call(List<Friend> friends) {
                return StreamHelper.safelyStream(friends).collect(Collectors.toList());
            }
        });
    }

    /**
     * Returns one DiscoverCount for the given city and geo pair.
     */
    public Observable<DiscoverCount> countRelation(String city, String geo) {
        return mApi.countRelation(ParamsBuilder.get()
                .put("city", city)
                .put("geo", geo)
                .build()).flatMap(new SuccessFunc<DiscoverCount>());
    }

    /**
     * Sends the need id under the plain key id.
     */
    public Observable<Success> deleteNeed(String id) {
        return mApi.deleteNeed(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Unlike updateOffer, the payload is a BalanceOrder rather than Success.
     */
    public Observable<BalanceOrder> updateNeed(Need need) {
        return mApi.updateNeed(need).flatMap(new SuccessFunc<BalanceOrder>());
    }

    /**
     * Offer counterpart of deleteNeed with the same id key.
     */
    public Observable<Success> deleteOffer(String id) {
        return mApi.deleteOffer(ParamsBuilder.get()
                .put("id", id)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Passes the Offer model straight through and reduces the reply to Success.
     */
    public Observable<Success> updateOffer(Offer offer) {
        return mApi.updateOffer(offer).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Passes the SubmitAction model directly to mApi.
     */
    public Observable<Success> needButt(SubmitAction action) {
        return mApi.needButt(action).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Same as needButt, through the offer Api method.
     */
    public Observable<Success> offerButt(SubmitAction action) {
        return mApi.offerButt(action).flatMap(new SuccessFunc<Success>());
    }

    /**
     * isOffer becomes is_A as 1 or 0, while findNeedOrder takes is_A as an int from the caller.
     */
    public Observable<OfferOrder> findOfferButtDetail(String trade, boolean isOffer) {
        return mApi.findOfferButtDetail(ParamsBuilder.get()
                .put("trade_id", trade)
                .put("is_A", isOffer ? 1 : 0)
                .build()).flatMap(new SuccessFunc<OfferOrder>());
    }

    /**
     * isA is passed through as given, with no conversion from a boolean.
     */
    public Observable<NeedOrder> findNeedOrder(String trade, int isA) {
        return mApi.findNeedOrder(ParamsBuilder.get()
                .put("trade_id", trade)
                .put("is_A", isA)
                .build()).flatMap(new SuccessFunc<NeedOrder>());
    }

    /**
     * Sends need_id and returns the created NeedOrder.
     */
    public Observable<NeedOrder> insertNeedOrder(String needId) {
        return mApi.insertNeedOrder(ParamsBuilder.get()
                .put("need_id", needId)
                .build()).flatMap(new SuccessFunc<NeedOrder>());
    }

    /**
     * Calls the Api method named insertOfferButt; num is an int count sent with offer_id.
     */
    public Observable<OfferOrder> insertOfferOrder(String offer, int num) {
        return mApi.insertOfferButt(ParamsBuilder.get()
                .put("offer_id", offer)
                .put("num", num)
                .build()).flatMap(new SuccessFunc<OfferOrder>());
    }

    /**
     * state and close are ints sent as state and is_close; the payload is a BalanceOrder.
     */
    public Observable<BalanceOrder> offerButtPay(String trade, int state, int close) {
        return mApi.offerButtPay(ParamsBuilder.get()
                .put("trade_id", trade)
                .put("state", state)
                .put("is_close", close)
                .build()).flatMap(new SuccessFunc<BalanceOrder>());
    }

    /**
     * The price is turned into text with BigDecimal.valueOf, which starts from Double.toString:
     * 12.5 becomes "12.5" and 0.1 becomes "0.1", not the long binary expansion new BigDecimal(0.1)
     * would print.
     */
    public Observable<Success> updateOfferButtPrice(String trade, double price, int state, int close) {
        return mApi.updateOfferButtPrice(ParamsBuilder.get()
                .put("trade_id", trade)
                .put("price", BigDecimal.valueOf(price).toString())
                .put("state", state)
                .put("is_close", close)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * No parameters; returns SysAccountInfo.
     */
    public Observable<SysAccountInfo> getSystemAccountInfo() {
        return mApi.getSystemAccountInfo(ParamsBuilder.get()
                .build()).flatMap(new SuccessFunc<SysAccountInfo>());
    }

    /**
     * price is already a String and goes out unchanged, so its format is up to the caller.
     */
    public Observable<Success> withDraw(String price, String account, String realName) {
        return mApi.withDraw(ParamsBuilder.get()
                .put("price", price)
                .put("account", account)
                .put("real_name", realName)
                .build()).flatMap(new SuccessFunc<Success>());
    }

    /**
     * Sends the image id under imgs and returns the raw Result.
     */
    public Observable<Result> auditUpdateUser(String imgId) {
        return mApi.auditUpdateUser(ParamsBuilder.get()
                .put("imgs", imgId)
                .build());
    }

    /**
     * Adds work_id and audit_type to the imgs field used by auditUpdateUser.
     */
    public Observable<Result> auditUpdateWork(String id, int auditType, String imgId) {
        return mApi.auditUpdateWork(ParamsBuilder.get()
                .put("work_id", id)
                .put("audit_type", auditType)
                .put("imgs", imgId)
                .build());
    }

    /**
     * Same as auditUpdateWork but keyed by school_id.
     */
    public Observable<Result> auditUpdateSchool(String id, int auditType, String imgId) {
        return mApi.auditUpdateSchool(ParamsBuilder.get()
                .put("school_id", id)
                .put("audit_type", auditType)
                .put("imgs", imgId)
                .build());
    }

    /**
     * Each number must parse as a long: "255" becomes "ff", while a number containing a plus sign,
     * spaces or dashes makes Long.parseLong throw NumberFormatException inside this method, before
     * any Observable is returned.
     */
    public Observable<Success> matchContact(List<Phone> phones) {
        // Phone numbers are sent as hexadecimal strings
        List<String> hashes = Stream.of(phones).map(new Function<Phone, String>() {
            @Override
            public String apply(Phone phone) {
                return Long.toHexString(Long.parseLong(phone.number));
            }
        }).collect(Collectors.<String>toList());
        // With no contacts, an already-completed Success is returned and no request is made.
        if (hashes == null || hashes.size() == 0) {
            return Observable.just(new Success());
        }
        // The hex strings are joined with semicolons, so two contacts 255 and 26 are sent as
        // "ff;1a".
        return mApi.matchContact(ParamsBuilder.get()
                .put("contacts", StringUtils.join(hashes, ";"))
                .build()).flatMap(new SuccessFunc<Success>());
    }
}
