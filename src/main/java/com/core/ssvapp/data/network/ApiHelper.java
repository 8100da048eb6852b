/*
 * Declares the app's HTTP API as a Retrofit interface whose methods each return an RxJava
 * Observable; the request is sent when the Observable is subscribed. Most calls carry a
 * "Domain-Name" header naming one of the two server keys declared at the top, so each endpoint is
 * tagged for either the current or the new server. Callers supply the Authorization value
 * themselves. Request data goes as URL path segments, query parameters, form fields, or a
 * serialized @Body object.
 */
package com.core.ssvapp.data.network;

import com.core.ssvapp.data.network.model.Android;
import com.core.ssvapp.data.network.request.AbsenlateInfoRequest;
import com.core.ssvapp.data.network.request.AddSubEmailRequest;
import com.core.ssvapp.data.network.request.CloneDataRequest;
import com.core.ssvapp.data.network.request.DeleteMailListRequest;
import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.request.FormUpdateRequest;
import com.core.ssvapp.data.network.request.GetFormRequest;
import com.core.ssvapp.data.network.request.GetListPushRequest;
import com.core.ssvapp.data.network.request.NoticeDefaultRequest;
import com.core.ssvapp.data.network.request.SponsorRequest;
import com.core.ssvapp.data.network.request.VerifySetupInheritanceRequest;
import com.core.ssvapp.data.network.response.AliasGroupEmailResponse;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;
import com.core.ssvapp.data.network.response.FormAbsentlateResponse;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.GroupAbsentlate;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.data.network.response.MagazineResponse;
import com.core.ssvapp.data.network.response.MailResponse;
import com.core.ssvapp.data.network.response.NewMemberResponse;
import com.core.ssvapp.data.network.response.NoticeDefaultResponse;
import com.core.ssvapp.data.network.response.PushFormResponse;
import com.core.ssvapp.data.network.response.RequestInheritanceResponse;
import com.core.ssvapp.data.network.response.SoundResponse;
import com.core.ssvapp.data.network.response.SponsorDetailResponse;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.data.network.response.SponsorReponse;
import com.core.ssvapp.data.network.response.SubEmailListResponse;
import com.core.ssvapp.data.network.response.SynGroupResponse;
import com.core.ssvapp.data.network.response.TransferInforResponse;
import com.core.ssvapp.data.network.response.VersionResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiHelper {
  /**
   * Key for the existing backend; the Domain-Name header annotations repeat this text literally,
   * so renaming it here does not change any request.
   */
  String CURRENT_SERVER = "current_server";
  /**
   * Key for the second backend, used by the sub-email, inheritance, transfer, member-check and
   * version calls. The header text must match this value character for character.
   */
  String NEW_SERVER = "new_server";

  /**
   * No Domain-Name header and no parameters, so this goes to the default base URL. The path starts
   * with "/", so Retrofit resolves it from the host root and ignores any path in the base URL.
   */
  @GET("/android/jsonarray/")
  Observable<List<Android>> login();

  @GET("/android/jsonarray/")
  Observable<List<Android>> sentRegistrationId(@Query("registration_id") String registrationId);

  /**
   * First step of adding a sub-email: only the two addresses are sent. The matching verifySubEmail
   * call posts the same two fields plus authen_code.
   */
  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/requestaddsubscibeemail")
  Observable<BaseResponse> requestAddSubEmail(@Header("Authorization") String authorization, @Field("member_email") String memberMail,
      @Field("subemail") String subEmail);

  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/verifysubscibeemail")
  Observable<BaseResponse> verifySubEmail(@Header("Authorization") String authorization, @Field("member_email") String memberMail,
      @Field("subemail") String subEmail, @Field("authen_code") String code);

  /**
   * The whole sub-email list goes as one string field, so the caller must build that string in
   * whatever format the server parses.
   */
  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/syncsubscibeemaillist")
  Observable<BaseResponse> syncSubEmail(@Header("Authorization") String authorization, @Field("member_email") String memberMail,
      @Field("subemail_list") String subEmailList);

  /**
   * POST and the PUT below share one path. This one sends the inheritance and member emails as
   * form fields; the PUT sends a VerifySetupInheritanceRequest serialized by the configured
   * converter.
   */
  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/setupinheritance")
  Observable<BaseResponse> requestSetupInheritance(@Header("Authorization") String authorization,
      @Field("inheritance_email") String inheritanceEmail, @Field("member_email") String memberEmail);

  @Headers("Domain-Name: new_server")
  @PUT("/v1/setupinheritance")
  Observable<BaseResponse> verifySetupInheritance(@Header("Authorization") String authorization, @Body VerifySetupInheritanceRequest body);

  /**
   * group_list is a single string field, just as in syncGroupList, so the caller must serialize
   * any list before passing it.
   */
  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/settransferinfo")
  Observable<BaseResponse> setTransferInfo(@Header("Authorization") String authorization, @Field("member_email") String memberEmail,
      @Field("pincode") String pinCode, @Field("group_list") String groupList);

  /**
   * Opens inheritance execution with only the heir's email; getExecuteInheritance later PUTs to
   * the same path with an authen_code.
   */
  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/executeinheritance")
  Observable<RequestInheritanceResponse> requestExecuteInheritance(@Header("Authorization") String authorization,
      @Field("inheritance_email") String inheritanceEmail);

  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  @POST("/v1/executetransfer")
  Observable<ExecuteInheritanceResponse> executeTransferInfo(@Header("Authorization") String authorization,
      @Field("member_email") String memberEmail, @Field("pincode") String pinCode, @Field("password") String password);

  /**
   * Sends no Authorization header, unlike most calls. The path has no leading "/", so Retrofit
   * resolves it against the base URL's path rather than the host root.
   */
  @Headers("Domain-Name: current_server")
  @FormUrlEncoded
  @POST("v1/auth/confirmpass")
  Observable<BaseResponse> pushGroupProtected(@Field("groupmail") String groupMail,
          @Field("password") String password, @Field("type") String type);

  /**
   * Also a relative path. Both values fill path segments, and Retrofit throws
   * IllegalArgumentException if either is null.
   */
  @GET("v1/auth/checkprotectedgroup/groupmail/{groupmail}/type/{type}")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> checkGroupProtected(@Path("groupmail") String groupMail, @Path("type") String type);

  /**
   * HTTP DELETE with the member email as a path segment; the Authorization value comes from the
   * caller as token.
   */
  @DELETE("/v1/auth/memberemail/{member_email}")
  @Headers("Domain-Name: new_server")
  Observable<BaseResponse> deleteUserOnNewServer(@Header("Authorization") String token, @Path("member_email") String email);

  @PUT("/v1/executeinheritance")
  @Headers("Domain-Name: new_server")
  @FormUrlEncoded
  Observable<ExecuteInheritanceResponse> getExecuteInheritance(@Header("Authorization") String token, @Field("inheritance_email") String email,
                                                               @Field("authen_code") String code);

  /**
   * Despite its method name, this is a GET to a logout path on the current server.
   */
  @GET("/v1/member/logout/memberemail/{member_email}")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> deleteUserOnCurrentServer(@Header("Authorization") String token, @Path("member_email") String email);

  @GET("/v1/mail/getcontentemail/sendid/{sendid}/memberid/{memberid}")
  @Headers("Domain-Name: current_server")
  Observable<MailResponse> getMailContent(@Header("Authorization") String token, @Path("sendid") String sendId, @Path("memberid") String memberId);

  @GET("/v1/getlistpush/deletepush/memberid/{memeber_id}/sendid/{sendid}")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> deletePush(@Header("Authorization") String auth, @Path("memeber_id") String email, @Path("sendid") String sendid);

  /**
   * Deletes several messages in one POST by serializing DeleteMailListRequest as the body, unlike
   * deletePush, which removes one sendid through the URL.
   */
  @POST("/v1/getlistpush/deletemsg")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> deleteMailList(@Header("Authorization") String auth, @Body DeleteMailListRequest body);

  /**
   * Carries only the Authorization header and no body or fields, so whatever identifies the new
   * member has to be in the token.
   */
  @POST("/v1/auth")
  @Headers("Domain-Name: new_server")
  Observable<NewMemberResponse> createNewMember(@Header("Authorization") String token);


  @FormUrlEncoded
  @POST("/v1/syncgroupList")
  @Headers("Domain-Name: new_server")
  Observable<BaseResponse> syncGroupList(@Header("Authorization") String token, @Field("member_email") String email, @Field("group_list") String groupList);

  @GET("/v1/auth/memail/{member_email}")
  @Headers("Domain-Name: new_server")
  Observable<BaseResponse> checkExistMember(@Header("Authorization") String token, @Path("member_email") String email);

  @GET("/v1/subemail/index/memail/{member_email}")
  @Headers("Domain-Name: current_server")
  Observable<SubEmailListResponse> getSubEmailList(@Header("Authorization") String token, @Path("member_email") String email);

  /**
   * A GET whose path carries both ids. The response is parsed only as a BaseResponse, so the
   * caller learns success from that object alone.
   */
  @GET("/v1/receiveemail/index/sendid/{sendid}/memberid/{memberid}")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> setIamSafe(@Header("Authorization") String token, @Path("sendid") String sendid, @Path("memberid") String memberId);

  /**
   * blank_email and the member email both become path segments; the method's parameter name
   * memberId refers to the email segment.
   */
  @GET("/v1/checkchildgroup/index/blankemail/{blank_email}/memail/{member_email}")
  @Headers("Domain-Name: current_server")
  Observable<MagazineResponse> getMagazine(@Header("Authorization") String token, @Path("blank_email") String blank_email,
                                           @Path("member_email") String memberId);

  /**
   * The same AddSubEmailRequest body type serves both adding (here) and unsubscribing (next
   * method), and only the path differs.
   */
  @POST("/v1/addsubemail")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> addSubEmail(@Header("Authorization") String token, @Body AddSubEmailRequest body);

  @POST("/v1/unsubscribeemailList")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> unSubEmail(@Header("Authorization") String token, @Body AddSubEmailRequest body);

  /**
   * Mixes a path segment with form fields: the email is part of the URL, while ostype and
   * tokendevice go in the form-encoded POST body.
   */
  @FormUrlEncoded
  @POST("/v1/checkexistgroups/index/memail/{member_email}")
  @Headers("Domain-Name: current_server")
  Observable<SynGroupResponse> getCurrentGroupList(@Header("Authorization") String token,
                                                   @Path("member_email") String memberEmail, @Field("ostype") String ostype,
                                                   @Field("tokendevice") String deviceToken);

  @POST("/v1/getlistpush")
  @Headers("Domain-Name: current_server")
  Observable<ListPushResponse> getListPush(@Header("Authorization") String authorization, @Body GetListPushRequest body);

  /**
   * Passing a User-Agent value sends it in place of the HTTP client's default agent string;
   * Retrofit omits the header when the value is null. The response is parsed as ListPushResponse,
   * the same type getListPush uses.
   */
  @POST("/v1/clonedataoldmember/post")
  @Headers("Domain-Name: current_server")
  Observable<ListPushResponse> requestCloneData(@Header("Authorization") String authorization, @Body CloneDataRequest body,
                                                @Header("User-Agent") String deviceType);
  /**
   * The device value is sent in the User-Agent header, and the request data in the GetFormRequest
   * body.
   */
  @POST("/v1/member/getformregister")
  @Headers("Domain-Name: current_server")
  Observable<FormRegisterResponse> getFormRegister(@Header("Authorization") String authorization, @Header("User-Agent") String deviceToken, @Body GetFormRequest body);

  @POST("/v1/member/getformupdate/groupid/{groupid}/mail/{mail}")
  @Headers("Domain-Name: current_server")
  Observable<FormUpdateResponse> getFormUpdate(@Header("Authorization") String authorization, @Body GetFormRequest body);

  /**
   * Form registration and form update (pushFormUpdate) both return PushFormResponse but take
   * different body types.
   */
  @POST("/v1/member/pushformregister")
  @Headers("Domain-Name: current_server")
  Observable<PushFormResponse> pushFormRegister(@Header("Authorization") String authorization, @Body FormRegisterRequest body);

  @POST("/v1/notice/post")
  @Headers("Domain-Name: current_server")
  Observable<NoticeDefaultResponse> getDefaultNotice(@Header("Authorization") String authorization, @Body NoticeDefaultRequest body);

  @POST("/v1/member/pushformupdate")
  @Headers("Domain-Name: current_server")
  Observable<PushFormResponse> pushFormUpdate(@Header("Authorization") String authorization, @Body FormUpdateRequest body);

  /**
   * Fetches the member's sound setting; setSound writes it with an int sound_type field.
   */
  @GET("/v1/sound/getsound/memail/{memail}")
  @Headers("Domain-Name: current_server")
  Observable<SoundResponse> getCurrentSound(@Header("Authorization") String deleteUserOnCurrentServerRequest, @Path("memail") String memberEmail);

  @POST("/v1/member/withdrawalgroup")
  @Headers("Domain-Name: current_server")
  @FormUrlEncoded
  Observable<BaseResponse> withdrawalGroup(@Header("Authorization") String authorization, @Field("groupid") String groupId, @Field("memberemail") String memberEmail);

  /**
   * star_flg is a long, and Retrofit turns it into its decimal string for the form body, so 1 is
   * sent as "1".
   */
  @POST("/v1/star/setstar")
  @Headers("Domain-Name: current_server")
  @FormUrlEncoded
  Observable<BaseResponse> markMailFavorite(@Header("Authorization") String authorization, @Field("member_email") String memberId,
                                                                   @Field("send_id") String sendId, @Field("star_flg") long startFlg,
                                                                   @Field("group_id") String groupId);

  /**
   * The three int fields are sent as decimal strings; the enquete and open-email type codes they
   * hold are defined by the server, not here.
   */
  @POST("/v1/receiveemail/confirmemail")
  @Headers("Domain-Name: current_server")
  @FormUrlEncoded
  Observable<BaseResponse> confirmOpenEmail(@Header("Authorization") String authorization, @Field("sendid") String sendId,
                                            @Field("memberid") String memberId, @Field("enqueteid") int enqueteId,
                                            @Field("type_enquete") int typeEnquete, @Field("type_openemail") int typeOpenEmail);

  /**
   * Both absent-late lookups (index and getabsdata) and getFormAbsentlate share the
   * AbsenlateInfoRequest body and differ only in path and response type.
   */
  @POST("/v1/absentlate/index")
  @Headers("Domain-Name: current_server")
  Observable<GroupAbsentlate> getAbsentlateInfo(@Header("Authorization") String authorization, @Body AbsenlateInfoRequest body);

  @POST("/v1/absentlate/getabsreg")
  @Headers("Domain-Name: current_server")
  Observable<FormAbsentlateResponse> getFormAbsentlate(@Header("Authorization") String authorization, @Body AbsenlateInfoRequest body);

  /**
   * Reuses FormRegisterRequest, the body type of pushFormRegister, but posts it to the absent-late
   * path and parses only a BaseResponse.
   */
  @POST("/v1/absentlate/pushabsreg")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> registerFormAbsentlate(@Header("Authorization") String authorization, @Body FormRegisterRequest body);

  @POST("/v1/absentlate/delabsdata")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> cancelAbsentlate(@Header("Authorization") String authorization, @Body FormCancelAbsentlateRequest body);

  @POST("/v1/absentlate/getabsdata")
  @Headers("Domain-Name: current_server")
  Observable<DetailAbsentlateResponse> getDetailAbsentlate(@Header("Authorization") String authorization, @Body AbsenlateInfoRequest body);

  /**
   * Posts server_from to the new server and maps the reply to an alias group email response.
   */
  @FormUrlEncoded
  @POST("/v1/servercheck")
  @Headers("Domain-Name: new_server")
  Observable<AliasGroupEmailResponse> getRealGroupMail(@Header("Authorization") String authorization, @Field("server_from") String serverFrom);

  /**
   * All three ids are path segments, so each must be non-null, and Retrofit URL-encodes any
   * characters not allowed in a path.
   */
  @GET("/v1/getlistspn/getdetailspn/spnid/{sponsor_id}/memail/{member_email}/groupid/{group_id}")
  @Headers("Domain-Name: current_server")
  Observable<SponsorDetailResponse> getSponsorDetail(@Header("Authorization") String authorization, @Path("sponsor_id") String spnId,
                                                     @Path("member_email") String email, @Path("group_id") String groupId);

  /**
   * Same endpoint and body as getSponsor below; the two methods differ only in the response type
   * Gson-style conversion maps the JSON into.
   */
  @POST("/v1/getlistspn/get")
  @Headers("Domain-Name: current_server")
  Observable<SponsorListResponse> getSponsorNew(@Header("Authorization") String authorization, @Body SponsorRequest body);

  @POST("/v1/getlistspn/get")
  @Headers("Domain-Name: current_server")
  Observable<SponsorReponse> getSponsor(@Header("Authorization") String authorization, @Body SponsorRequest body);

  @FormUrlEncoded
  @POST("/v1/checkexistinheremail")
  @Headers("Domain-Name: new_server")
  Observable<BaseResponse> checkInheritanceEmail(@Header("Authorization") String token, @Field("inheritance_email") String inheritance_mail, @Field("member_email") String memberEmail);

  @FormUrlEncoded
  @POST("/v1/sound/setsound")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> setSound(@Header("Authorization") String token, @Field("memberemail") String inheritance_mail, @Field("sound_type") int memberEmail);

  @FormUrlEncoded
  @POST("/v1/updatedeviceinformation")
  @Headers("Domain-Name: current_server")
  Observable<BaseResponse> updateDeviceInfo(@Header("Authorization") String token, @Field("token_device") String tokenDevice, @Field("member_email") String inheritance_mail, @Field("os_type") String osType);

  /**
   * Reads transfer info back from the new server; setTransferInfo and executeTransferInfo write
   * and act on it with a pincode.
   */
  @FormUrlEncoded
  @POST("/v1/gettransferinfo")
  @Headers("Domain-Name: new_server")
  Observable<TransferInforResponse> getTransferInfo(@Header("Authorization") String authorization, @Field("member_email") String memberEmail);

  /**
   * A DELETE that identifies both the member and the heir only through path segments, with no
   * body.
   */
  @DELETE("/v1/unsubinheritance/memail/{member_email}/iemail/{inheritance_email}")
  @Headers("Domain-Name: new_server")
  Observable<BaseResponse> deleteInheritanceEmail(@Header("Authorization") String authorization, @Path("member_email") String memberEmail, @Path("inheritance_email") String inheritanceEmail);

  @FormUrlEncoded
  @POST("/v1/updatememberlastlogin")
  @Headers("Domain-Name: new_server")
  Observable<BaseResponse> updateLastLogin(@Header("Authorization") String authorization, @Field("member_email") String memberEmail);

  /**
   * Posts the OS type to the new server and returns a VersionResponse for that platform.
   */
  @FormUrlEncoded
  @POST("/v1/getappversion")
  @Headers("Domain-Name: new_server")
  Observable<VersionResponse> getVersion(@Header("Authorization") String authorization, @Field("os_type") String osType);

}
