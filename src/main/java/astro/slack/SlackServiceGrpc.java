package astro.slack;

import com.google.a.g.a.e_2;
import com.google.c.o;

import io.a.a.a.b_2;
import io.a.b.a_2;
import io.a.b.f;
import io.a.b.g;
import io.a.c_2;
import io.a.d_2;
import io.a.k;
import io.a.n;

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
  public static final k<GetPreferencesRequest,
      Preferences> METHOD_GET_PREFERENCES =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "GetPreferences"),
          b_2.a(GetPreferencesRequest.getDefaultInstance()),
          b_2.a(Preferences.getDefaultInstance()));
  public static final k<UpdatePreferencesRequest,
      Preferences> METHOD_UPDATE_PREFERENCES =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "UpdatePreferences"),
          b_2.a(UpdatePreferencesRequest.getDefaultInstance()),
          b_2.a(Preferences.getDefaultInstance()));
  public static final k<GetUserRequest,
      User> METHOD_GET_USER =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "GetUser"),
          b_2.a(GetUserRequest.getDefaultInstance()),
          b_2.a(User.getDefaultInstance()));
  public static final k<GetTeamRequest,
      Team> METHOD_GET_TEAM =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "GetTeam"),
          b_2.a(GetTeamRequest.getDefaultInstance()),
          b_2.a(Team.getDefaultInstance()));
  public static final k<ListUsersRequest,
      Users> METHOD_LIST_USERS =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "ListUsers"),
          b_2.a(ListUsersRequest.getDefaultInstance()),
          b_2.a(Users.getDefaultInstance()));
  public static final k<ListChannelsRequest,
      Channels> METHOD_LIST_CHANNELS =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "ListChannels"),
          b_2.a(ListChannelsRequest.getDefaultInstance()),
          b_2.a(Channels.getDefaultInstance()));
  /**
   * Unlike the other methods, the response type here is o, and its prototype comes from o.b()
   * rather than getDefaultInstance().
   */
  public static final k<ShareMessageRequest,
      o> METHOD_SHARE_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "ShareMessage"),
          b_2.a(ShareMessageRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<SearchMessagesRequest,
      MessageMatches> METHOD_SEARCH_MESSAGES =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "SearchMessages"),
          b_2.a(SearchMessagesRequest.getDefaultInstance()),
          b_2.a(MessageMatches.getDefaultInstance()));
  public static final k<ListStarsRequest,
      Stars> METHOD_LIST_STARS =
      k.a(
          k.b_2.UNARY,
          k.a(
              "astro.slack.v1.SlackService", "ListStars"),
          b_2.a(ListStarsRequest.getDefaultInstance()),
          b_2.a(Stars.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SlackServiceStub newStub(d_2 channel) {
    // Each call returns a new stub over the given channel. Stubs made from the same channel share
    // it.
    return new SlackServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SlackServiceBlockingStub newBlockingStub(
      d_2 channel) {
    return new SlackServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SlackServiceFutureStub newFutureStub(
      d_2 channel) {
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
        g<Preferences> responseObserver) {
      // Subclasses override the methods they serve. Without an override, the call's descriptor and
      // observer go to f.a instead of any service logic.
      f.a(METHOD_GET_PREFERENCES, responseObserver);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public void updatePreferences(UpdatePreferencesRequest request,
        g<Preferences> responseObserver) {
      f.a(METHOD_UPDATE_PREFERENCES, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public void getUser(GetUserRequest request,
        g<User> responseObserver) {
      f.a(METHOD_GET_USER, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public void getTeam(GetTeamRequest request,
        g<Team> responseObserver) {
      f.a(METHOD_GET_TEAM, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public void listUsers(ListUsersRequest request,
        g<Users> responseObserver) {
      f.a(METHOD_LIST_USERS, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public void listChannels(ListChannelsRequest request,
        g<Channels> responseObserver) {
      f.a(METHOD_LIST_CHANNELS, responseObserver);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public void shareMessage(ShareMessageRequest request,
        g<o> responseObserver) {
      f.a(METHOD_SHARE_MESSAGE, responseObserver);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public void searchMessages(SearchMessagesRequest request,
        g<MessageMatches> responseObserver) {
      f.a(METHOD_SEARCH_MESSAGES, responseObserver);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public void listStars(ListStarsRequest request,
        g<Stars> responseObserver) {
      f.a(METHOD_LIST_STARS, responseObserver);
    }

    /**
     * Final, so subclasses cannot change the method-to-handler pairing. Each entry pairs a
     * descriptor with a MethodHandlers carrying the matching METHODID and the same generic types.
     */
    public final n bindService() {
      return n.a(getServiceDescriptor())
          .a(
            METHOD_GET_PREFERENCES,
            f.a(
              new MethodHandlers<
                GetPreferencesRequest,
                Preferences>(
                  this, METHODID_GET_PREFERENCES)))
          .a(
            METHOD_UPDATE_PREFERENCES,
            f.a(
              new MethodHandlers<
                UpdatePreferencesRequest,
                Preferences>(
                  this, METHODID_UPDATE_PREFERENCES)))
          .a(
            METHOD_GET_USER,
            f.a(
              new MethodHandlers<
                GetUserRequest,
                User>(
                  this, METHODID_GET_USER)))
          .a(
            METHOD_GET_TEAM,
            f.a(
              new MethodHandlers<
                GetTeamRequest,
                Team>(
                  this, METHODID_GET_TEAM)))
          .a(
            METHOD_LIST_USERS,
            f.a(
              new MethodHandlers<
                ListUsersRequest,
                Users>(
                  this, METHODID_LIST_USERS)))
          .a(
            METHOD_LIST_CHANNELS,
            f.a(
              new MethodHandlers<
                ListChannelsRequest,
                Channels>(
                  this, METHODID_LIST_CHANNELS)))
          .a(
            METHOD_SHARE_MESSAGE,
            f.a(
              new MethodHandlers<
                ShareMessageRequest,
                o>(
                  this, METHODID_SHARE_MESSAGE)))
          .a(
            METHOD_SEARCH_MESSAGES,
            f.a(
              new MethodHandlers<
                SearchMessagesRequest,
                MessageMatches>(
                  this, METHODID_SEARCH_MESSAGES)))
          .a(
            METHOD_LIST_STARS,
            f.a(
              new MethodHandlers<
                ListStarsRequest,
                Stars>(
                  this, METHODID_LIST_STARS)))
          .a();
    }
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static final class SlackServiceStub extends a_2<SlackServiceStub> {
    /**
     * Private constructors keep creation to newStub and build.
     */
    private SlackServiceStub(d_2 channel) {
      super(channel);
    }

    private SlackServiceStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of this same class with the given options, leaving this one unchanged.
     * Without it, derived copies would not keep the SlackServiceStub type.
     */
    @java.lang.Override
    protected SlackServiceStub build(d_2 channel,
        c_2 callOptions) {
      return new SlackServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public void getPreferences(GetPreferencesRequest request,
        g<Preferences> responseObserver) {
      // A new call is made on every invocation with the options this stub holds right now, and
      // results arrive only through responseObserver.
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public void updatePreferences(UpdatePreferencesRequest request,
        g<Preferences> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public void getUser(GetUserRequest request,
        g<User> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_USER, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public void getTeam(GetTeamRequest request,
        g<Team> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_TEAM, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public void listUsers(ListUsersRequest request,
        g<Users> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_USERS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public void listChannels(ListChannelsRequest request,
        g<Channels> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_CHANNELS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public void shareMessage(ShareMessageRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SHARE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public void searchMessages(SearchMessagesRequest request,
        g<MessageMatches> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public void listStars(ListStarsRequest request,
        g<Stars> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_STARS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static final class SlackServiceBlockingStub extends a_2<SlackServiceBlockingStub> {
    private SlackServiceBlockingStub(d_2 channel) {
      super(channel);
    }

    private SlackServiceBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the given options, leaving this one unchanged.
     */
    @java.lang.Override
    protected SlackServiceBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new SlackServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public Preferences getPreferences(GetPreferencesRequest request) {
      // The response is returned directly to the caller instead of through an observer.
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_PREFERENCES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public Preferences updatePreferences(UpdatePreferencesRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_PREFERENCES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public User getUser(GetUserRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_USER, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public Team getTeam(GetTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_TEAM, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public Users listUsers(ListUsersRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_USERS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public Channels listChannels(ListChannelsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_CHANNELS, getCallOptions(), request);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public o shareMessage(ShareMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SHARE_MESSAGE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public MessageMatches searchMessages(SearchMessagesRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEARCH_MESSAGES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public Stars listStars(ListStarsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_STARS, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   **
   * Astro slack-service provides basic operations for interacting with Slack API
   * </pre>
   */
  public static final class SlackServiceFutureStub extends a_2<SlackServiceFutureStub> {
    private SlackServiceFutureStub(d_2 channel) {
      super(channel);
    }

    private SlackServiceFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub with the given options, leaving this one unchanged.
     */
    @java.lang.Override
    protected SlackServiceFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new SlackServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets the user preferences for slack-service
     * </pre>
     */
    public e_2<Preferences> getPreferences(
        GetPreferencesRequest request) {
      // Returns an e_2 of the response type instead of taking an observer. A new call is made on
      // each invocation.
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_PREFERENCES, getCallOptions()), request);
    }

    /**
     * <pre>
     * Updates and returns the update user preferences
     * </pre>
     */
    public e_2<Preferences> updatePreferences(
        UpdatePreferencesRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_PREFERENCES, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves the user info for the given user_id
     * </pre>
     */
    public e_2<User> getUser(
        GetUserRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_USER, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves the Slack team info for the given token
     * </pre>
     */
    public e_2<Team> getTeam(
        GetTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_TEAM, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves a list of users for the given Slack team
     * </pre>
     */
    public e_2<Users> listUsers(
        ListUsersRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_USERS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves a list of chat channels for the given Slack team
     * </pre>
     */
    public e_2<Channels> listChannels(
        ListChannelsRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_CHANNELS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Posts a message to the given channel on behalf of the given user
     * </pre>
     */
    public e_2<o> shareMessage(
        ShareMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SHARE_MESSAGE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Searches messages for the user identified by the provided token
     * </pre>
     */
    public e_2<MessageMatches> searchMessages(
        SearchMessagesRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets a list of starred messages, files, and pins on behalf of the use provided
     * </pre>
     */
    public e_2<Stars> listStars(
        ListStarsRequest request) {
      return io.a.b.d_2.a(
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
      f.a_2<Req, Resp>,
      f.b_2<Req, Resp> {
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
    public void invoke(Req request, g<Resp> responseObserver) {
      // The dispatch is by integer id, so the descriptor passed next to this handler in
      // bindService plays no part in choosing the branch.
      switch (methodId) {
        case METHODID_GET_PREFERENCES:
          serviceImpl.getPreferences((GetPreferencesRequest) request,
              (g<Preferences>) responseObserver);
          break;
        case METHODID_UPDATE_PREFERENCES:
          serviceImpl.updatePreferences((UpdatePreferencesRequest) request,
              (g<Preferences>) responseObserver);
          break;
        case METHODID_GET_USER:
          serviceImpl.getUser((GetUserRequest) request,
              (g<User>) responseObserver);
          break;
        case METHODID_GET_TEAM:
          serviceImpl.getTeam((GetTeamRequest) request,
              (g<Team>) responseObserver);
          break;
        case METHODID_LIST_USERS:
          serviceImpl.listUsers((ListUsersRequest) request,
              (g<Users>) responseObserver);
          break;
        case METHODID_LIST_CHANNELS:
          serviceImpl.listChannels((ListChannelsRequest) request,
              (g<Channels>) responseObserver);
          break;
        case METHODID_SHARE_MESSAGE:
          serviceImpl.shareMessage((ShareMessageRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_SEARCH_MESSAGES:
          serviceImpl.searchMessages((SearchMessagesRequest) request,
              (g<MessageMatches>) responseObserver);
          break;
        case METHODID_LIST_STARS:
          serviceImpl.listStars((ListStarsRequest) request,
              (g<Stars>) responseObserver);
          break;
        // Reached only for an id outside 0 to 8, which the constructor calls in this class never
        // pass.
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    public g<Req> invoke(
        g<Resp> responseObserver) {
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
  private static volatile io.a.o serviceDescriptor;

  public static io.a.o getServiceDescriptor() {
    // Reading the volatile field once into a local keeps the common path to a single volatile read
    // once the descriptor exists.
    io.a.o result = serviceDescriptor;
    if (result == null) {
      // The second null check under the class lock ensures only one descriptor is ever built, even
      // when several threads call this first at the same time.
      synchronized (SlackServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The method list here must hold the same nine descriptors that bindService registers,
          // since bindService starts from this descriptor.
          serviceDescriptor = result = io.a.o.a(SERVICE_NAME)
              .a(METHOD_GET_PREFERENCES)
              .a(METHOD_UPDATE_PREFERENCES)
              .a(METHOD_GET_USER)
              .a(METHOD_GET_TEAM)
              .a(METHOD_LIST_USERS)
              .a(METHOD_LIST_CHANNELS)
              .a(METHOD_SHARE_MESSAGE)
              .a(METHOD_SEARCH_MESSAGES)
              .a(METHOD_LIST_STARS)
              .a();
        }
      }
    }
    // Every caller after the first build gets the same instance.
    return result;
  }
}
