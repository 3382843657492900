package astro.calendar;

import com.google.a.g.a.e_2;

import io.a.a.a.b_2;
import io.a.b.a_2;
import io.a.b.f;
import io.a.b.g;
import io.a.c_2;
import io.a.d_2;
import io.a.n;

/**
 * Holds the descriptors for the eight unary calls of SERVICE_NAME, plus three client stub kinds
 * and the server-side base class that dispatches to them.
 */
public class CalendarServiceGrpc {

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private CalendarServiceGrpc() {}

  /**
   * Every descriptor below repeats this string literally, and getServiceDescriptor uses this
   * constant, so a rename must change all of them together.
   */
  public static final String SERVICE_NAME = "astro.calendar.v1.CalendarService";

  // Static method descriptors for the service.
  public static final io.a.k<ListCalendarRequest,
      ListCalendarResponse> METHOD_LIST_CALENDAR =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "ListCalendar"),
          b_2.a(ListCalendarRequest.getDefaultInstance()),
          b_2.a(ListCalendarResponse.getDefaultInstance()));
  public static final io.a.k<ListEventRequest,
      ListEventResponse> METHOD_LIST_EVENT =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "ListEvent"),
          b_2.a(ListEventRequest.getDefaultInstance()),
          b_2.a(ListEventResponse.getDefaultInstance()));
  public static final io.a.k<GetEventRequest,
      Event> METHOD_GET_EVENT =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "GetEvent"),
          b_2.a(GetEventRequest.getDefaultInstance()),
          b_2.a(Event.getDefaultInstance()));
  public static final io.a.k<CreateEventRequest,
      Event> METHOD_CREATE_EVENT =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "CreateEvent"),
          b_2.a(CreateEventRequest.getDefaultInstance()),
          b_2.a(Event.getDefaultInstance()));
  public static final io.a.k<UpdateEventRequest,
      Event> METHOD_UPDATE_EVENT =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "UpdateEvent"),
          b_2.a(UpdateEventRequest.getDefaultInstance()),
          b_2.a(Event.getDefaultInstance()));
  /**
   * DeleteEvent and DeleteLocalEvent both reply with com.google.c.o, whose prototype comes from
   * o.b() rather than a getDefaultInstance call.
   */
  public static final io.a.k<DeleteEventRequest,
      com.google.c.o> METHOD_DELETE_EVENT =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "DeleteEvent"),
          b_2.a(DeleteEventRequest.getDefaultInstance()),
          b_2.a(com.google.c.o.b()));
  /**
   * The call name is "Rsvp", not the "RSVP" casing of the constant and request type. Renaming the
   * constant leaves the call name unchanged, but editing this string changes which call the
   * descriptor names.
   */
  public static final io.a.k<RSVPRequest,
      RSVPResponse> METHOD_RSVP =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "Rsvp"),
          b_2.a(RSVPRequest.getDefaultInstance()),
          b_2.a(RSVPResponse.getDefaultInstance()));
  public static final io.a.k<DeleteLocalEventRequest,
      com.google.c.o> METHOD_DELETE_LOCAL_EVENT =
      io.a.k.a(
          io.a.k.b_2.UNARY,
          io.a.k.a(
              "astro.calendar.v1.CalendarService",
              "DeleteLocalEvent"),
          b_2.a(DeleteLocalEventRequest.getDefaultInstance()),
          b_2.a(com.google.c.o.b()));

  /**
   * Stub constructors are private, so these factories and each stub's build are the only ways to
   * get a stub.
   */
  public static CalendarServiceStub newStub(d_2 channel) {
    return new CalendarServiceStub(channel);
  }

  public static CalendarServiceBlockingStub newBlockingStub(
      d_2 channel) {
    return new CalendarServiceBlockingStub(channel);
  }

  public static CalendarServiceFutureStub newFutureStub(
      d_2 channel) {
    return new CalendarServiceFutureStub(channel);
  }

  /**
   * Volatile, so a thread that reads a non-null value also sees the fully built descriptor.
   */
  private static volatile io.a.o serviceDescriptor;

  /**
   * Built lazily at most once, using double-checked locking.
   */
  public static io.a.o getServiceDescriptor() {
    io.a.o result = serviceDescriptor;
    if (result == null) {
      synchronized (CalendarServiceGrpc.class) {
        // Read again under the lock, because another thread may have built and stored the
        // descriptor while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // List every descriptor that bindService binds, and keep the two lists in step when
          // adding or removing a call.
          serviceDescriptor = result = io.a.o.a(SERVICE_NAME)
              .a(METHOD_LIST_CALENDAR)
              .a(METHOD_LIST_EVENT)
              .a(METHOD_GET_EVENT)
              .a(METHOD_CREATE_EVENT)
              .a(METHOD_UPDATE_EVENT)
              .a(METHOD_DELETE_EVENT)
              .a(METHOD_RSVP)
              .a(METHOD_DELETE_LOCAL_EVENT)
              .a();
        }
      }
    }
    // Returning the local means the fast path reads the volatile field only once.
    return result;
  }

  public static final class CalendarServiceStub extends a_2<CalendarServiceStub> {
    private CalendarServiceStub(d_2 channel) {
      super(channel);
    }

    private CalendarServiceStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates a copy of this stub with other call options. It must return the same stub type so
     * chained option calls keep the typed methods.
     */
    @Override
    protected CalendarServiceStub build(d_2 channel,
        c_2 callOptions) {
      return new CalendarServiceStub(channel, callOptions);
    }

    /**
     * Each method opens a new call with this stub's current call options and hands the request and
     * responseObserver to io.a.b.d_2.a.
     */
    public void listCalendar(ListCalendarRequest request,
        g<ListCalendarResponse> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_LIST_CALENDAR, getCallOptions()), request, responseObserver);
    }

    public void listEvent(ListEventRequest request,
        g<ListEventResponse> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_LIST_EVENT, getCallOptions()), request, responseObserver);
    }

    public void getEvent(GetEventRequest request,
        g<Event> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_GET_EVENT, getCallOptions()), request, responseObserver);
    }

    public void createEvent(CreateEventRequest request,
        g<Event> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_CREATE_EVENT, getCallOptions()), request, responseObserver);
    }

    public void updateEvent(UpdateEventRequest request,
        g<Event> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_UPDATE_EVENT, getCallOptions()), request, responseObserver);
    }

    public void deleteEvent(DeleteEventRequest request,
        g<com.google.c.o> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_DELETE_EVENT, getCallOptions()), request, responseObserver);
    }

    public void rsvp(RSVPRequest request,
        g<RSVPResponse> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_RSVP, getCallOptions()), request, responseObserver);
    }

    public void deleteLocalEvent(DeleteLocalEventRequest request,
        g<com.google.c.o> responseObserver) {
      io.a.b.d_2.a(getChannel().newCall(METHOD_DELETE_LOCAL_EVENT, getCallOptions()), request, responseObserver);
    }
  }

  public static final class CalendarServiceBlockingStub extends a_2<CalendarServiceBlockingStub> {
    private CalendarServiceBlockingStub(d_2 channel) {
      super(channel);
    }

    private CalendarServiceBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CalendarServiceBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new CalendarServiceBlockingStub(channel, callOptions);
    }

    /**
     * Each method returns the single response of its unary call directly.
     */
    public ListCalendarResponse listCalendar(ListCalendarRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_LIST_CALENDAR, getCallOptions(), request);
    }

    public ListEventResponse listEvent(ListEventRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_LIST_EVENT, getCallOptions(), request);
    }

    public Event getEvent(GetEventRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_GET_EVENT, getCallOptions(), request);
    }

    public Event createEvent(CreateEventRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_CREATE_EVENT, getCallOptions(), request);
    }

    public Event updateEvent(UpdateEventRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_UPDATE_EVENT, getCallOptions(), request);
    }

    public com.google.c.o deleteEvent(DeleteEventRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_DELETE_EVENT, getCallOptions(), request);
    }

    public RSVPResponse rsvp(RSVPRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_RSVP, getCallOptions(), request);
    }

    public com.google.c.o deleteLocalEvent(DeleteLocalEventRequest request) {
      return io.a.b.d_2.a(getChannel(), METHOD_DELETE_LOCAL_EVENT, getCallOptions(), request);
    }
  }

  public static final class CalendarServiceFutureStub extends a_2<CalendarServiceFutureStub> {
    private CalendarServiceFutureStub(d_2 channel) {
      super(channel);
    }

    private CalendarServiceFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CalendarServiceFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new CalendarServiceFutureStub(channel, callOptions);
    }

    /**
     * Each method returns an e_2 for the single response instead of taking an observer.
     */
    public e_2<ListCalendarResponse> listCalendar(
        ListCalendarRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_LIST_CALENDAR, getCallOptions()), request);
    }

    public e_2<ListEventResponse> listEvent(
        ListEventRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_LIST_EVENT, getCallOptions()), request);
    }

    public e_2<Event> getEvent(
        GetEventRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_GET_EVENT, getCallOptions()), request);
    }

    public e_2<Event> createEvent(
        CreateEventRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_CREATE_EVENT, getCallOptions()), request);
    }

    public e_2<Event> updateEvent(
        UpdateEventRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_UPDATE_EVENT, getCallOptions()), request);
    }

    public e_2<com.google.c.o> deleteEvent(
        DeleteEventRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_DELETE_EVENT, getCallOptions()), request);
    }

    public e_2<RSVPResponse> rsvp(
        RSVPRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_RSVP, getCallOptions()), request);
    }

    public e_2<com.google.c.o> deleteLocalEvent(
        DeleteLocalEventRequest request) {
      return io.a.b.d_2.a(getChannel().newCall(METHOD_DELETE_LOCAL_EVENT, getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys for MethodHandlers. They must stay distinct, and each must match exactly one
   * case in invoke and one pairing in bindService.
   */
  private static final int METHODID_LIST_CALENDAR = 0;
  private static final int METHODID_LIST_EVENT = 1;
  private static final int METHODID_GET_EVENT = 2;
  private static final int METHODID_CREATE_EVENT = 3;
  private static final int METHODID_UPDATE_EVENT = 4;
  private static final int METHODID_DELETE_EVENT = 5;
  private static final int METHODID_RSVP = 6;
  private static final int METHODID_DELETE_LOCAL_EVENT = 7;

  /**
   * One instance is created per bound call, and methodId selects the target method. The unchecked
   * casts in invoke hold only because bindService pairs each id with the descriptor of the same
   * request and response types.
   */
  private static class MethodHandlers<Req, Resp> implements
      f.a_2<Req, Resp>,
      f.b_2<Req, Resp> {
    private final CalendarServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(CalendarServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, g<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LIST_CALENDAR:
          serviceImpl.listCalendar((ListCalendarRequest) request,
              (g<ListCalendarResponse>) responseObserver);
          break;
        case METHODID_LIST_EVENT:
          serviceImpl.listEvent((ListEventRequest) request,
              (g<ListEventResponse>) responseObserver);
          break;
        case METHODID_GET_EVENT:
          serviceImpl.getEvent((GetEventRequest) request,
              (g<Event>) responseObserver);
          break;
        case METHODID_CREATE_EVENT:
          serviceImpl.createEvent((CreateEventRequest) request,
              (g<Event>) responseObserver);
          break;
        case METHODID_UPDATE_EVENT:
          serviceImpl.updateEvent((UpdateEventRequest) request,
              (g<Event>) responseObserver);
          break;
        case METHODID_DELETE_EVENT:
          serviceImpl.deleteEvent((DeleteEventRequest) request,
              (g<com.google.c.o>) responseObserver);
          break;
        case METHODID_RSVP:
          serviceImpl.rsvp((RSVPRequest) request,
              (g<RSVPResponse>) responseObserver);
          break;
        case METHODID_DELETE_LOCAL_EVENT:
          serviceImpl.deleteLocalEvent((DeleteLocalEventRequest) request,
              (g<com.google.c.o>) responseObserver);
          break;
        // An id outside 0 to 7 means a handler was built with an unknown id.
        default:
          throw new AssertionError();
      }
    }

    /**
     * No call here is bound through this form, so it has no cases and every id throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public g<Req> invoke(
        g<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each method's default body passes its own descriptor and the observer to f.a. A subclass
   * overrides only the calls it serves.
   */
  public static abstract class CalendarServiceImplBase {

    public void listCalendar(ListCalendarRequest request,
        g<ListCalendarResponse> responseObserver) {
      f.a(METHOD_LIST_CALENDAR, responseObserver);
    }

    public void listEvent(ListEventRequest request,
        g<ListEventResponse> responseObserver) {
      f.a(METHOD_LIST_EVENT, responseObserver);
    }

    public void getEvent(GetEventRequest request,
        g<Event> responseObserver) {
      f.a(METHOD_GET_EVENT, responseObserver);
    }

    public void createEvent(CreateEventRequest request,
        g<Event> responseObserver) {
      f.a(METHOD_CREATE_EVENT, responseObserver);
    }

    public void updateEvent(UpdateEventRequest request,
        g<Event> responseObserver) {
      f.a(METHOD_UPDATE_EVENT, responseObserver);
    }

    public void deleteEvent(DeleteEventRequest request,
        g<com.google.c.o> responseObserver) {
      f.a(METHOD_DELETE_EVENT, responseObserver);
    }

    public void rsvp(RSVPRequest request,
        g<RSVPResponse> responseObserver) {
      f.a(METHOD_RSVP, responseObserver);
    }

    public void deleteLocalEvent(DeleteLocalEventRequest request,
        g<com.google.c.o> responseObserver) {
      f.a(METHOD_DELETE_LOCAL_EVENT, responseObserver);
    }

    /**
     * Final, so every subclass binds all eight calls to itself the same way. In each pair, the
     * descriptor and the METHODID must name the same call, or invoke would cast the request to the
     * wrong type.
     */
    public final n bindService() {
      return n.a(getServiceDescriptor())
          .a(
              METHOD_LIST_CALENDAR,
              f.a(
                  new MethodHandlers<
                    ListCalendarRequest,
                    ListCalendarResponse>(
                      this, METHODID_LIST_CALENDAR)))
          .a(
              METHOD_LIST_EVENT,
              f.a(
                  new MethodHandlers<
                    ListEventRequest,
                    ListEventResponse>(
                      this, METHODID_LIST_EVENT)))
          .a(
              METHOD_GET_EVENT,
              f.a(
                  new MethodHandlers<
                    GetEventRequest,
                    Event>(
                      this, METHODID_GET_EVENT)))
          .a(
              METHOD_CREATE_EVENT,
              f.a(
                  new MethodHandlers<
                    CreateEventRequest,
                    Event>(
                      this, METHODID_CREATE_EVENT)))
          .a(
              METHOD_UPDATE_EVENT,
              f.a(
                  new MethodHandlers<
                    UpdateEventRequest,
                    Event>(
                      this, METHODID_UPDATE_EVENT)))
          .a(
              METHOD_DELETE_EVENT,
              f.a(
                  new MethodHandlers<
                    DeleteEventRequest,
                    com.google.c.o>(
                      this, METHODID_DELETE_EVENT)))
          .a(
              METHOD_RSVP,
              f.a(
                  new MethodHandlers<
                    RSVPRequest,
                    RSVPResponse>(
                      this, METHODID_RSVP)))
          .a(
              METHOD_DELETE_LOCAL_EVENT,
              f.a(
                  new MethodHandlers<
                    DeleteLocalEventRequest,
                    com.google.c.o>(
                      this, METHODID_DELETE_LOCAL_EVENT)))
          .a();
    }
  }
}
