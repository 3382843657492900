package astro.slack;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.ServiceDescriptor;

/**
 * Holds only static descriptors, stub factories and nested classes.
 */
public class SlackServiceGrpc {

  /**
   * Private, so this holder class is never instantiated.
   */
  private SlackServiceGrpc() {}

  /**
   * This must equal the service part of every method name below, which repeats the same text
   * literally. Changing one without the others would split methods from their service.
   */
  public static final String SERVICE_NAME = "astro.slack.v1.SlackService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<GetPreferencesRequest,
      Preferences> METHOD_GET_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "GetPreferences"),
          ProtoLiteUtils.marshaller(GetPreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Preferences.getDefaultInstance()));
  public static final MethodDescriptor<UpdatePreferencesRequest,
      Preferences> METHOD_UPDATE_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "UpdatePreferences"),
          ProtoLiteUtils.marshaller(UpdatePreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Preferences.getDefaultInstance()));
  public static final MethodDescriptor<GetUserRequest,
      User> METHOD_GET_USER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "GetUser"),
          ProtoLiteUtils.marshaller(GetUserRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(User.getDefaultInstance()));
  public static final MethodDescriptor<GetTeamRequest,
      Team> METHOD_GET_TEAM =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "GetTeam"),
          ProtoLiteUtils.marshaller(GetTeamRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Team.getDefaultInstance()));
  public static final MethodDescriptor<ListUsersRequest,
      Users> METHOD_LIST_USERS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "ListUsers"),
          ProtoLiteUtils.marshaller(ListUsersRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Users.getDefaultInstance()));
  public static final MethodDescriptor<ListChannelsRequest,
      Channels> METHOD_LIST_CHANNELS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "ListChannels"),
          ProtoLiteUtils.marshaller(ListChannelsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Channels.getDefaultInstance()));
  /**
   * Unlike the other methods, the response type here is o, and its prototype comes from o.b()
   * rather than getDefaultInstance().
   */
  public static final MethodDescriptor<ShareMessageRequest,
      o> METHOD_SHARE_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "ShareMessage"),
          ProtoLiteUtils.marshaller(ShareMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  public static final MethodDescriptor<SearchMessagesRequest,
      MessageMatches> METHOD_SEARCH_MESSAGES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "SearchMessages"),
          ProtoLiteUtils.marshaller(SearchMessagesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(MessageMatches.getDefaultInstance()));
  public static final MethodDescriptor<ListStarsRequest,
      Stars> METHOD_LIST_STARS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.slack.v1.SlackService", "ListStars"),
          ProtoLiteUtils.marshaller(ListStarsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Stars.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SlackServiceStub newStub(io.grpc.Channel channel) {
    // Each call returns a new stub over the given channel. Stubs made from the same channel share
    // it.
    return new SlackServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SlackServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new SlackServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SlackServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new SlackServiceFutureStub(channel);
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static abstract class SlackServiceImplBase {

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public void getPreferences(GetPreferencesRequest request,
        StreamObserver<Preferences> responseObserver) {
      // Subclasses override the methods they serve. Without an override, the call's descriptor and
      // observer go to ServerCalls.asyncUnimplementedUnaryCall instead of any service logic.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PREFERENCES, responseObserver);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public void updatePreferences(UpdatePreferencesRequest request,
        StreamObserver<Preferences> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_PREFERENCES, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public void getUser(GetUserRequest request,
        StreamObserver<User> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_USER, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public void getTeam(GetTeamRequest request,
        StreamObserver<Team> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_TEAM, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public void listUsers(ListUsersRequest request,
        StreamObserver<Users> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_USERS, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public void listChannels(ListChannelsRequest request,
        StreamObserver<Channels> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_CHANNELS, responseObserver);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public void shareMessage(ShareMessageRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SHARE_MESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public void searchMessages(SearchMessagesRequest request,
        StreamObserver<MessageMatches> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEARCH_MESSAGES, responseObserver);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public void listStars(ListStarsRequest request,
        StreamObserver<Stars> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_STARS, responseObserver);
    }

    /**
     * Final, so subclasses cannot change the method-to-handler pairing. Each entry pairs a
     * descriptor with a MethodHandlers carrying the matching METHODID and the same generic types.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_PREFERENCES,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPreferencesRequest,
                Preferences>(
                  this, METHODID_GET_PREFERENCES)))
          .addMethod(
            METHOD_UPDATE_PREFERENCES,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdatePreferencesRequest,
                Preferences>(
                  this, METHODID_UPDATE_PREFERENCES)))
          .addMethod(
            METHOD_GET_USER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetUserRequest,
                User>(
                  this, METHODID_GET_USER)))
          .addMethod(
            METHOD_GET_TEAM,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetTeamRequest,
                Team>(
                  this, METHODID_GET_TEAM)))
          .addMethod(
            METHOD_LIST_USERS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListUsersRequest,
                Users>(
                  this, METHODID_LIST_USERS)))
          .addMethod(
            METHOD_LIST_CHANNELS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListChannelsRequest,
                Channels>(
                  this, METHODID_LIST_CHANNELS)))
          .addMethod(
            METHOD_SHARE_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ShareMessageRequest,
                o>(
                  this, METHODID_SHARE_MESSAGE)))
          .addMethod(
            METHOD_SEARCH_MESSAGES,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SearchMessagesRequest,
                MessageMatches>(
                  this, METHODID_SEARCH_MESSAGES)))
          .addMethod(
            METHOD_LIST_STARS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListStarsRequest,
                Stars>(
                  this, METHODID_LIST_STARS)))
          .build();
    }
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static final class SlackServiceStub extends AbstractStub<SlackServiceStub> {
    /**
     * Private constructors keep creation to newStub and build.
     */
    private SlackServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SlackServiceStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of this same class with the given options, leaving this one unchanged.
     * Without it, derived copies would not keep the SlackServiceStub type.
     */
    @java.lang.Override
    protected SlackServiceStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new SlackServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public void getPreferences(GetPreferencesRequest request,
        StreamObserver<Preferences> responseObserver) {
      // A new call is made on every invocation with the options this stub holds right now, and
      // results arrive only through responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public void updatePreferences(UpdatePreferencesRequest request,
        StreamObserver<Preferences> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public void getUser(GetUserRequest request,
        StreamObserver<User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_USER, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public void getTeam(GetTeamRequest request,
        StreamObserver<Team> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_TEAM, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public void listUsers(ListUsersRequest request,
        StreamObserver<Users> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_USERS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public void listChannels(ListChannelsRequest request,
        StreamObserver<Channels> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_CHANNELS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public void shareMessage(ShareMessageRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SHARE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public void searchMessages(SearchMessagesRequest request,
        StreamObserver<MessageMatches> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public void listStars(ListStarsRequest request,
        StreamObserver<Stars> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_STARS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static final class SlackServiceBlockingStub extends AbstractStub<SlackServiceBlockingStub> {
    private SlackServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SlackServiceBlockingStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the given options, leaving this one unchanged.
     */
    @java.lang.Override
    protected SlackServiceBlockingStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new SlackServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public Preferences getPreferences(GetPreferencesRequest request) {
      // The response is returned directly to the caller instead of through an observer.
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_PREFERENCES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public Preferences updatePreferences(UpdatePreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_PREFERENCES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public User getUser(GetUserRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_USER, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public Team getTeam(GetTeamRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_TEAM, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public Users listUsers(ListUsersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_USERS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public Channels listChannels(ListChannelsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_CHANNELS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public o shareMessage(ShareMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SHARE_MESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public MessageMatches searchMessages(SearchMessagesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEARCH_MESSAGES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public Stars listStars(ListStarsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_STARS, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static final class SlackServiceFutureStub extends AbstractStub<SlackServiceFutureStub> {
    private SlackServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SlackServiceFutureStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub with the given options, leaving this one unchanged.
     */
    @java.lang.Override
    protected SlackServiceFutureStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new SlackServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public ListenableFuture<Preferences> getPreferences(
        GetPreferencesRequest request) {
      // Returns a ListenableFuture of the response type instead of taking an observer. A new call is made on
      // each invocation.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_PREFERENCES, getCallOptions()), request);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public ListenableFuture<Preferences> updatePreferences(
        UpdatePreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PREFERENCES, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public ListenableFuture<User> getUser(
        GetUserRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_USER, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public ListenableFuture<Team> getTeam(
        GetTeamRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_TEAM, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public ListenableFuture<Users> listUsers(
        ListUsersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_USERS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public ListenableFuture<Channels> listChannels(
        ListChannelsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_CHANNELS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public ListenableFuture<o> shareMessage(
        ShareMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SHARE_MESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public ListenableFuture<MessageMatches> searchMessages(
        SearchMessagesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public ListenableFuture<Stars> listStars(
        ListStarsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_STARS, getCallOptions()), request);
    }
  }

  /**
   * Each id must be unique and must match one case in invoke and one handler in bindService.
   * Adding a method means adding an id, a case, a bindService entry and a descriptor entry
   * together.
   */
  private static final int METHODID_GET_PREFERENCES = 0;
  private static final int METHODID_UPDATE_PREFERENCES = 1;
  private static final int METHODID_GET_USER = 2;
  private static final int METHODID_GET_TEAM = 3;
  private static final int METHODID_LIST_USERS = 4;
  private static final int METHODID_LIST_CHANNELS = 5;
  private static final int METHODID_SHARE_MESSAGE = 6;
  private static final int METHODID_SEARCH_MESSAGES = 7;
  private static final int METHODID_LIST_STARS = 8;

  /**
   * One instance is created per method in bindService, and all of them share the same service
   * implementation.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final SlackServiceImplBase serviceImpl;
    private final int methodId;

    /**
     * methodId must be one of the METHODID constants above, or invoke throws an AssertionError.
     */
    public MethodHandlers(SlackServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts are sound only because bindService pairs each descriptor with a handler
     * whose methodId has the same request and response types. A mismatched id would fail with a
     * ClassCastException at call time, not at bind time.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The dispatch is by integer id, so the descriptor passed next to this handler in
      // bindService plays no part in choosing the branch.
      switch (methodId) {
        case METHODID_GET_PREFERENCES:
          serviceImpl.getPreferences((GetPreferencesRequest) request,
              (StreamObserver<Preferences>) responseObserver);
          break;
        case METHODID_UPDATE_PREFERENCES:
          serviceImpl.updatePreferences((UpdatePreferencesRequest) request,
              (StreamObserver<Preferences>) responseObserver);
          break;
        case METHODID_GET_USER:
          serviceImpl.getUser((GetUserRequest) request,
              (StreamObserver<User>) responseObserver);
          break;
        case METHODID_GET_TEAM:
          serviceImpl.getTeam((GetTeamRequest) request,
              (StreamObserver<Team>) responseObserver);
          break;
        case METHODID_LIST_USERS:
          serviceImpl.listUsers((ListUsersRequest) request,
              (StreamObserver<Users>) responseObserver);
          break;
        case METHODID_LIST_CHANNELS:
          serviceImpl.listChannels((ListChannelsRequest) request,
              (StreamObserver<Channels>) responseObserver);
          break;
        case METHODID_SHARE_MESSAGE:
          serviceImpl.shareMessage((ShareMessageRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SEARCH_MESSAGES:
          serviceImpl.searchMessages((SearchMessagesRequest) request,
              (StreamObserver<MessageMatches>) responseObserver);
          break;
        case METHODID_LIST_STARS:
          serviceImpl.listStars((ListStarsRequest) request,
              (StreamObserver<Stars>) responseObserver);
          break;
        // Reached only for an id outside 0 to 8, which the constructor calls in this class never
        // pass.
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // With no case listed, every methodId lands here, so this overload always throws an
        // AssertionError if it is called.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily and published through a volatile field, so a thread that sees a non-null value
   * also sees a fully built descriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Reading the volatile field once into a local keeps the common path to a single volatile read
    // once the descriptor exists.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The second null check under the class lock ensures only one descriptor is ever built, even
      // when several threads call this first at the same time.
      synchronized (SlackServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The method list here must hold the same nine descriptors that bindService registers,
          // since bindService starts from this descriptor.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(METHOD_GET_PREFERENCES)
              .addMethod(METHOD_UPDATE_PREFERENCES)
              .addMethod(METHOD_GET_USER)
              .addMethod(METHOD_GET_TEAM)
              .addMethod(METHOD_LIST_USERS)
              .addMethod(METHOD_LIST_CHANNELS)
              .addMethod(METHOD_SHARE_MESSAGE)
              .addMethod(METHOD_SEARCH_MESSAGES)
              .addMethod(METHOD_LIST_STARS)
              .build();
        }
      }
    }
    // Every caller after the first build gets the same instance.
    return result;
  }
}
