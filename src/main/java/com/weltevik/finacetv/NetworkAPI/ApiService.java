/*
 * Retrofit builds this interface's calls. Each method posts its @Body model and returns an RxJava
 * Observable of the decoded answer, and the request goes out when the Observable is subscribed.
 * Paths have no leading slash, so Retrofit appends them to the base URL's path, which must end
 * with '/'. Methods fall into groups: account, push tokens, payments and records, rooms and chat,
 * teams, gifts, rich text, courses and recorded videos.
 */
package com.weltevik.finacetv.NetworkAPI;

import com.weltevik.finacetv.model.bean.BackupMsgBean;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.ChargeRecordBean;
import com.weltevik.finacetv.model.bean.GiftBean;
import com.weltevik.finacetv.model.bean.LiveBean;
import com.weltevik.finacetv.model.bean.GiftRecordBean;
import com.weltevik.finacetv.model.bean.LoginBean;
import com.weltevik.finacetv.model.bean.More.MoreRoomBean;
import com.weltevik.finacetv.model.bean.More.RecommendTeamBean;
import com.weltevik.finacetv.model.bean.PicHistoryMsgBean;
import com.weltevik.finacetv.model.bean.RichBean;
import com.weltevik.finacetv.model.bean.RoomInfoBean;
import com.weltevik.finacetv.model.bean.TeamHallBean;
import com.weltevik.finacetv.model.bean.course.CourseBean;
import com.weltevik.finacetv.model.bean.course.CourseListBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.CourseRequestModel;
import com.weltevik.finacetv.model.requestModel.DeviceTokenRequestModel;
import com.weltevik.finacetv.model.requestModel.InitRoomRequestModel;
import com.weltevik.finacetv.model.requestModel.LoginRequestModel;
import com.weltevik.finacetv.model.requestModel.ModifyInfoRequestModel;
import com.weltevik.finacetv.model.requestModel.PageRequestModel;
import com.weltevik.finacetv.model.requestModel.PayResultModel;
import com.weltevik.finacetv.model.requestModel.PicMessageRequestModel;
import com.weltevik.finacetv.model.requestModel.RichListRequestModel;
import com.weltevik.finacetv.model.requestModel.SendGiftRequestModel;
import com.weltevik.finacetv.model.requestModel.SendMessageRequestModel;
import com.weltevik.finacetv.model.requestModel.TeamRequestModel;
import com.weltevik.finacetv.model.requestModel.VideoListRequestModel;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's HTTP API. Every call posts its request model as JSON and answers a BaseBean subclass.
 */
public interface ApiService {

  /**
   * login and register take the same model and both answer LoginBean, so a caller can handle both
   * results alike.
   */
  @POST("api/login") Observable<LoginBean> login(@Body LoginRequestModel model);

  @POST("api/register") Observable<LoginBean> register(@Body LoginRequestModel model);

  @POST("api/user/info") Observable<UserInfoBean> getUserInfo(@Body BaseRequestModel model);

  @POST("api/user/modify") Observable<BaseBean> modifyInfo(@Body ModifyInfoRequestModel model);

  /**
   * Like getUserInfo, logout sends only a BaseRequestModel.
   */
  @POST("api/logout") Observable<BaseBean> logout(@Body BaseRequestModel model);

  /**
   * bindDeviceToken and unbindDeviceToken take the same DeviceTokenRequestModel, so one model can
   * be sent to either.
   */
  @POST("api/push/bind") Observable<BaseBean> bindDeviceToken(@Body DeviceTokenRequestModel model);

  @POST("api/push/unbind") Observable<BaseBean> unbindDeviceToken(@Body DeviceTokenRequestModel model);

  /**
   * Answers a plain BaseBean; recharge and gift records are read through the two paged calls
   * below.
   */
  @POST("api/pay/recharge") Observable<BaseBean> recharge(@Body PayResultModel model);

  /**
   * The paged lists all take PageRequestModel: recharge and gift records, all rooms, recommended
   * teams and courses.
   */
  @POST("api/record/recharge") Observable<ChargeRecordBean> rechargeRecords(@Body PageRequestModel model);

  @POST("api/record/gift") Observable<GiftRecordBean> giftRecords(@Body PageRequestModel model);

  /**
   * initRoom, followRoom and backupMessages share InitRoomRequestModel, so one model can serve all
   * three.
   */
  @POST("api/room/init") Observable<RoomInfoBean> initRoom(@Body InitRoomRequestModel model);

  @POST("api/room/follow") Observable<BaseBean> followRoom(@Body InitRoomRequestModel model);

  @POST("api/chat/backup") Observable<BackupMsgBean> backupMessages(@Body InitRoomRequestModel model);

  /**
   * Sending a chat message answers only BaseBean, as sendGift does.
   */
  @POST("api/chat/send") Observable<BaseBean> sendMessage(@Body SendMessageRequestModel model);

  /**
   * richHistory takes PicMessageRequestModel and answers PicHistoryMsgBean; richList below uses
   * the teletext path with its own model.
   */
  @POST("api/rich/history") Observable<PicHistoryMsgBean> richHistory(@Body PicMessageRequestModel model);

  @POST("api/team/hall") Observable<TeamHallBean> teamHall(@Body TeamRequestModel model);

  @POST("api/room/all") Observable<MoreRoomBean> allRooms(@Body PageRequestModel model);

  @POST("api/team/recommend") Observable<RecommendTeamBean> recommendTeams(@Body PageRequestModel model);

  @POST("api/gift/list") Observable<GiftBean> gifts(@Body BaseRequestModel model);

  @POST("api/gift/send") Observable<BaseBean> sendGift(@Body SendGiftRequestModel model);

  @POST("api/teletext/list") Observable<RichBean> richList(@Body RichListRequestModel model);

  @POST("api/course/list") Observable<CourseListBean> courses(@Body PageRequestModel model);

  /**
   * courseDetail and payCourse share CourseRequestModel.
   */
  @POST("api/course/detail") Observable<CourseBean> courseDetail(@Body CourseRequestModel model);

  @POST("api/course/pay") Observable<BaseBean> payCourse(@Body CourseRequestModel model);

  /**
   * recordedVideos answers a LiveBean and takes its own VideoListRequestModel.
   */
  @POST("api/video/list") Observable<LiveBean> recordedVideos(@Body VideoListRequestModel model);
}
