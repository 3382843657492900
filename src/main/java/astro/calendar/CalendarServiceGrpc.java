/*
 * Sets up the client and server plumbing for eight single-request, single-response calls under one
 * service name. The static method descriptors are shared by both sides. A client wraps a Channel
 * in one of three stub kinds: observer callback, blocking, or future. Each stub opens a call with
 * the matching descriptor and its own call options. On the server, a subclass of
 * CalendarServiceImplBase overrides the calls it serves. bindService then pairs each descriptor
 * with a MethodHandlers object holding an integer id, and that id's switch sends each request back
 * to the matching method.
 */
package astro.calendar;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;

public class CalendarServiceGrpc {

  /**
   * All members are static, so the private constructor only keeps instances from being made.
   */
  private CalendarServiceGrpc() {}

  /**
   * Each descriptor below repeats this string literally, while getServiceDescriptor and
   * bindService build under this constant, so the two spellings must stay identical.
   */
  public static final String SERVICE_NAME = "astro.calendar.v1.CalendarService";

  // Static method descriptors for the service.
  public static final MethodDescriptor<ListCalendarRequest,
      ListCalendarResponse> METHOD_LIST_CALENDAR =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "ListCalendar"),
          ProtoLiteUtils.marshaller(ListCalendarRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ListCalendarResponse.getDefaultInstance()));
  /**
   * generateFullMethodName joins the two parts with a slash, giving
   * "astro.calendar.v1.CalendarService/ListEvent", the name client and server match on.
   */
  public static final MethodDescriptor<ListEventRequest,
      ListEventResponse> METHOD_LIST_EVENT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "ListEvent"),
          ProtoLiteUtils.marshaller(ListEventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ListEventResponse.getDefaultInstance()));
  /**
   * GetEvent, CreateEvent and UpdateEvent all answer with Event, so their descriptors differ only
   * in name and request marshaller.
   */
  public static final MethodDescriptor<GetEventRequest,
      Event> METHOD_GET_EVENT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "GetEvent"),
          ProtoLiteUtils.marshaller(GetEventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Event.getDefaultInstance()));
  public static final MethodDescriptor<CreateEventRequest,
      Event> METHOD_CREATE_EVENT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "CreateEvent"),
          ProtoLiteUtils.marshaller(CreateEventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Event.getDefaultInstance()));
  public static final MethodDescriptor<UpdateEventRequest,
      Event> METHOD_UPDATE_EVENT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "UpdateEvent"),
          ProtoLiteUtils.marshaller(UpdateEventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Event.getDefaultInstance()));
  /**
   * The response type here is com.google.c.o, and its marshaller is built from com.google.c.o.b()
   * rather than a getDefaultInstance call.
   */
  public static final MethodDescriptor<DeleteEventRequest,
      com.google.c.o> METHOD_DELETE_EVENT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "DeleteEvent"),
          ProtoLiteUtils.marshaller(DeleteEventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(com.google.c.o.b()));
  /**
   * The wire name is "Rsvp" while the Java names use RSVP and rsvp, and matching on the wire name
   * is case-sensitive.
   */
  public static final MethodDescriptor<RSVPRequest,
      RSVPResponse> METHOD_RSVP =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "Rsvp"),
          ProtoLiteUtils.marshaller(RSVPRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(RSVPResponse.getDefaultInstance()));
  /**
   * Shares the com.google.c.o response type and marshaller source with METHOD_DELETE_EVENT.
   */
  public static final MethodDescriptor<DeleteLocalEventRequest,
      com.google.c.o> METHOD_DELETE_LOCAL_EVENT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.calendar.v1.CalendarService",
              "DeleteLocalEvent"),
          ProtoLiteUtils.marshaller(DeleteLocalEventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(com.google.c.o.b()));

  /**
   * Each factory wraps the channel with default call options. AbstractStub's with-methods return
   * new copies through build and leave the original stub unchanged.
   */
  public static CalendarServiceStub newStub(Channel channel) {
    return new CalendarServiceStub(channel);
  }

  public static CalendarServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new CalendarServiceBlockingStub(channel);
  }

  public static CalendarServiceFutureStub newFutureStub(
      Channel channel) {
    return new CalendarServiceFutureStub(channel);
  }

  /**
   * volatile makes a descriptor published by one thread fully visible to others that read it
   * without taking the lock.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses double-checked locking. Take two threads calling this at the same time for the first
   * time: both see null, and one takes the class lock and builds. The other then waits, re-reads a
   * non-null value and skips building, so both return the same instance.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CalendarServiceGrpc.class) {
        // This re-read inside the lock is what stops a second build by a thread that was waiting
        // on the lock.
        result = serviceDescriptor;
        if (result == null) {
          // Adding a call means adding its descriptor here, a METHODID constant, a switch case in
          // MethodHandlers and an addMethod entry in bindService.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(METHOD_LIST_CALENDAR)
              .addMethod(METHOD_LIST_EVENT)
              .addMethod(METHOD_GET_EVENT)
              .addMethod(METHOD_CREATE_EVENT)
              .addMethod(METHOD_UPDATE_EVENT)
              .addMethod(METHOD_DELETE_EVENT)
              .addMethod(METHOD_RSVP)
              .addMethod(METHOD_DELETE_LOCAL_EVENT)
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Results arrive on the observer: onNext with the single response and then onCompleted, or
   * onError with the failure status.
   */
  public static final class CalendarServiceStub extends AbstractStub<CalendarServiceStub> {
    private CalendarServiceStub(Channel channel) {
      super(channel);
    }

    private CalendarServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever it needs a copy with changed options. Returning this class
     * keeps the calendar methods available on the copy.
     */
    @Override
    protected CalendarServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new CalendarServiceStub(channel, callOptions);
    }

    /**
     * Each method opens a new call with this stub's current call options and hands the request and
     * responseObserver to ClientCalls.asyncUnaryCall.
     */
    public void listCalendar(ListCalendarRequest request,
        StreamObserver<ListCalendarResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_LIST_CALENDAR, getCallOptions()), request, responseObserver);
    }

    public void listEvent(ListEventRequest request,
        StreamObserver<ListEventResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_LIST_EVENT, getCallOptions()), request, responseObserver);
    }

    public void getEvent(GetEventRequest request,
        StreamObserver<Event> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_EVENT, getCallOptions()), request, responseObserver);
    }

    public void createEvent(CreateEventRequest request,
        StreamObserver<Event> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CREATE_EVENT, getCallOptions()), request, responseObserver);
    }

    public void updateEvent(UpdateEventRequest request,
        StreamObserver<Event> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_UPDATE_EVENT, getCallOptions()), request, responseObserver);
    }

    public void deleteEvent(DeleteEventRequest request,
        StreamObserver<com.google.c.o> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_DELETE_EVENT, getCallOptions()), request, responseObserver);
    }

    public void rsvp(RSVPRequest request,
        StreamObserver<RSVPResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_RSVP, getCallOptions()), request, responseObserver);
    }

    public void deleteLocalEvent(DeleteLocalEventRequest request,
        StreamObserver<com.google.c.o> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_DELETE_LOCAL_EVENT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method holds the calling thread until the server answers.
   */
  public static final class CalendarServiceBlockingStub extends AbstractStub<CalendarServiceBlockingStub> {
    private CalendarServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private CalendarServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CalendarServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new CalendarServiceBlockingStub(channel, callOptions);
    }

    public ListCalendarResponse listCalendar(ListCalendarRequest request) {
      // blockingUnaryCall takes the channel and descriptor itself, not a prebuilt call. It returns
      // the one response or throws StatusRuntimeException when the call ends with an error status.
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_LIST_CALENDAR, getCallOptions(), request);
    }

    public ListEventResponse listEvent(ListEventRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_LIST_EVENT, getCallOptions(), request);
    }

    public Event getEvent(GetEventRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_EVENT, getCallOptions(), request);
    }

    public Event createEvent(CreateEventRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_CREATE_EVENT, getCallOptions(), request);
    }

    public Event updateEvent(UpdateEventRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_UPDATE_EVENT, getCallOptions(), request);
    }

    /**
     * The reply value is of type com.google.c.o, the same type used by deleteLocalEvent.
     */
    public com.google.c.o deleteEvent(DeleteEventRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_DELETE_EVENT, getCallOptions(), request);
    }

    public RSVPResponse rsvp(RSVPRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_RSVP, getCallOptions(), request);
    }

    public com.google.c.o deleteLocalEvent(DeleteLocalEventRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_DELETE_LOCAL_EVENT, getCallOptions(), request);
    }
  }

  /**
   * Lets callers chain work on replies without blocking a thread.
   */
  public static final class CalendarServiceFutureStub extends AbstractStub<CalendarServiceFutureStub> {
    private CalendarServiceFutureStub(Channel channel) {
      super(channel);
    }

    private CalendarServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CalendarServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new CalendarServiceFutureStub(channel, callOptions);
    }

    /**
     * Each method returns a ListenableFuture for the single response instead of taking an observer.
     */
    public ListenableFuture<ListCalendarResponse> listCalendar(
        ListCalendarRequest request) {
      // The call starts immediately. The future completes with the response or fails with the
      // call's error status.
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_LIST_CALENDAR, getCallOptions()), request);
    }

    public ListenableFuture<ListEventResponse> listEvent(
        ListEventRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_LIST_EVENT, getCallOptions()), request);
    }

    public ListenableFuture<Event> getEvent(
        GetEventRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_EVENT, getCallOptions()), request);
    }

    public ListenableFuture<Event> createEvent(
        CreateEventRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_CREATE_EVENT, getCallOptions()), request);
    }

    public ListenableFuture<Event> updateEvent(
        UpdateEventRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_UPDATE_EVENT, getCallOptions()), request);
    }

    public ListenableFuture<com.google.c.o> deleteEvent(
        DeleteEventRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_DELETE_EVENT, getCallOptions()), request);
    }

    public ListenableFuture<RSVPResponse> rsvp(
        RSVPRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_RSVP, getCallOptions()), request);
    }

    public ListenableFuture<com.google.c.o> deleteLocalEvent(
        DeleteLocalEventRequest request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_DELETE_LOCAL_EVENT, getCallOptions()), request);
    }
  }

  /**
   * These ids are only switch keys. bindService hands each one to MethodHandlers beside its
   * descriptor, so the id and descriptor for a call must name the same call.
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
   * One instance per registered call. It implements both the unary and the bidirectional handler
   * interfaces, but bindService registers it only through ServerCalls.asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Every incoming request for the bound call is sent to this same implementation object.
     */
    private final CalendarServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(CalendarServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor of the
      // same request and response types. For example, id 6 is registered with METHOD_RSVP, so case
      // 6 can cast to RSVPRequest.
      switch (methodId) {
        case METHODID_LIST_CALENDAR:
          serviceImpl.listCalendar((ListCalendarRequest) request,
              (StreamObserver<ListCalendarResponse>) responseObserver);
          break;
        case METHODID_LIST_EVENT:
          serviceImpl.listEvent((ListEventRequest) request,
              (StreamObserver<ListEventResponse>) responseObserver);
          break;
        case METHODID_GET_EVENT:
          serviceImpl.getEvent((GetEventRequest) request,
              (StreamObserver<Event>) responseObserver);
          break;
        case METHODID_CREATE_EVENT:
          serviceImpl.createEvent((CreateEventRequest) request,
              (StreamObserver<Event>) responseObserver);
          break;
        case METHODID_UPDATE_EVENT:
          serviceImpl.updateEvent((UpdateEventRequest) request,
              (StreamObserver<Event>) responseObserver);
          break;
        case METHODID_DELETE_EVENT:
          serviceImpl.deleteEvent((DeleteEventRequest) request,
              (StreamObserver<com.google.c.o>) responseObserver);
          break;
        case METHODID_RSVP:
          serviceImpl.rsvp((RSVPRequest) request,
              (StreamObserver<RSVPResponse>) responseObserver);
          break;
        case METHODID_DELETE_LOCAL_EVENT:
          serviceImpl.deleteLocalEvent((DeleteLocalEventRequest) request,
              (StreamObserver<com.google.c.o>) responseObserver);
          break;
        default:
          // Ids 0 through 7 all have branches above, so reaching this means an id was added
          // without a case.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The service has no streaming calls, so this switch has only its default, and every call to
      // this method throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each method's default body passes its own descriptor and the observer to
   * ServerCalls.asyncUnimplementedUnaryCall. A subclass overrides only the calls it serves.
   */
  public static abstract class CalendarServiceImplBase {

    /**
     * Unless overridden, the client receives an UNIMPLEMENTED status for this call. An override
     * should call onNext once and then onCompleted, or call onError.
     */
    public void listCalendar(ListCalendarRequest request,
        StreamObserver<ListCalendarResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_CALENDAR, responseObserver);
    }

    public void listEvent(ListEventRequest request,
        StreamObserver<ListEventResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_EVENT, responseObserver);
    }

    public void getEvent(GetEventRequest request,
        StreamObserver<Event> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_EVENT, responseObserver);
    }

    public void createEvent(CreateEventRequest request,
        StreamObserver<Event> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_EVENT, responseObserver);
    }

    public void updateEvent(UpdateEventRequest request,
        StreamObserver<Event> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_EVENT, responseObserver);
    }

    public void deleteEvent(DeleteEventRequest request,
        StreamObserver<com.google.c.o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_EVENT, responseObserver);
    }

    public void rsvp(RSVPRequest request,
        StreamObserver<RSVPResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_RSVP, responseObserver);
    }

    public void deleteLocalEvent(DeleteLocalEventRequest request,
        StreamObserver<com.google.c.o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_LOCAL_EVENT, responseObserver);
    }

    /**
     * final keeps subclasses from changing how calls are routed. Tracing one call: a client's rsvp
     * goes out as ".../Rsvp", the server finds the handler built here with id 6, and invoke calls
     * this object's rsvp override.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
              METHOD_LIST_CALENDAR,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListCalendarRequest,
                    ListCalendarResponse>(
                      this, METHODID_LIST_CALENDAR)))
          .addMethod(
              METHOD_LIST_EVENT,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListEventRequest,
                    ListEventResponse>(
                      this, METHODID_LIST_EVENT)))
          .addMethod(
              METHOD_GET_EVENT,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    GetEventRequest,
                    Event>(
                      this, METHODID_GET_EVENT)))
          .addMethod(
              METHOD_CREATE_EVENT,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CreateEventRequest,
                    Event>(
                      this, METHODID_CREATE_EVENT)))
          .addMethod(
              METHOD_UPDATE_EVENT,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateEventRequest,
                    Event>(
                      this, METHODID_UPDATE_EVENT)))
          .addMethod(
              METHOD_DELETE_EVENT,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteEventRequest,
                    com.google.c.o>(
                      this, METHODID_DELETE_EVENT)))
          .addMethod(
              METHOD_RSVP,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    RSVPRequest,
                    RSVPResponse>(
                      this, METHODID_RSVP)))
          .addMethod(
              METHOD_DELETE_LOCAL_EVENT,
              ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteLocalEventRequest,
                    com.google.c.o>(
                      this, METHODID_DELETE_LOCAL_EVENT)))
          .build();
    }
  }
}
