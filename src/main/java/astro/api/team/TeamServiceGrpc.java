/*
 * Declares the client and server plumbing for a gRPC service named team.TeamService with 31
 * operations, each taking one request message and returning one response message. Each operation
 * is described once by a static MethodDescriptor that fixes its full wire name and the
 * protobuf-lite marshallers for its request and response types. Clients call through one of three
 * stub styles (callback, blocking, future), and each style builds a new call from the same
 * descriptor plus the stub's call options. On the server, a subclass of the abstract base
 * overrides the operations it supports. bindService then pairs each descriptor with a
 * MethodHandlers whose integer id routes the request back to the matching override, and the shared
 * ServiceDescriptor is built lazily, once.
 */
package astro.api.team;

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
 * Holds only static members and nested types and carries no per-instance state; the one mutable
 * static is the lazily built service descriptor at the bottom of the class.
 */
public class TeamServiceGrpc {

  /**
   * Private and empty, so the holder cannot be instantiated; callers reach everything through the
   * static descriptors and the newStub, newBlockingStub and newFutureStub factories.
   */
  private TeamServiceGrpc() {}

  /**
   * Name under which getServiceDescriptor registers the operations. The descriptors below spell
   * the same literal instead of referring to this constant, so both must change together.
   * grpc-java's ServiceDescriptor rejects a method whose service part differs from this name.
   */
  public static final String SERVICE_NAME = "team.TeamService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<ListTeamRequest,
      ListTeamResponse> METHOD_LIST_TEAM =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ListTeam"), ProtoLiteUtils.marshaller(ListTeamRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ListTeamResponse.getDefaultInstance()));
  /**
   * Built like every descriptor here: generateFullMethodName joins service and method with a
   * slash, so this one answers to team.TeamService/CreateTeam. Each marshaller takes a default
   * instance as the prototype from which ProtoLiteUtils parses incoming bytes, so the classes
   * named here decide how the peer's bytes are read.
   */
  public static final MethodDescriptor<CreateTeamRequest,
      CreateTeamResponse> METHOD_CREATE_TEAM =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "CreateTeam"), ProtoLiteUtils.marshaller(CreateTeamRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(CreateTeamResponse.getDefaultInstance()));
  /**
   * UpdateTeam replies with a bare Team message rather than a response wrapper, so the Team
   * default instance is the prototype for the response marshaller. The stubs and ImplBase use Team
   * as the result type for the same reason.
   */
  public static final MethodDescriptor<UpdateTeamRequest,
      Team> METHOD_UPDATE_TEAM =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "UpdateTeam"), ProtoLiteUtils.marshaller(UpdateTeamRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Team.getDefaultInstance()));
  /**
   * The reply type is o, with its marshaller prototype taken from o.b(). DeleteTeam, DeleteMember,
   * DeleteMailbox and DeleteDraft use this same pair, so each of their stub methods and server
   * observers is typed on o.
   */
  public static final MethodDescriptor<DeleteTeamRequest,
      o> METHOD_DELETE_TEAM =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "DeleteTeam"), ProtoLiteUtils.marshaller(DeleteTeamRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(o.b()));
  /**
   * Member listing has its own request and response pair, while the three member calls that follow
   * (JoinTeam, InviteMember, UpdateMember) each reply with a single Member.
   */
  public static final MethodDescriptor<ListMemberRequest,
      ListMemberResponse> METHOD_LIST_MEMBER =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ListMember"), ProtoLiteUtils.marshaller(ListMemberRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ListMemberResponse.getDefaultInstance()));
  /**
   * JoinTeam and InviteMember share the Member response type, so on the wire they differ only by
   * method name and request type. The server tells them apart only by which descriptor, and so
   * which handler id, the call arrived on.
   */
  public static final MethodDescriptor<JoinTeamRequest,
      Member> METHOD_JOIN_TEAM =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "JoinTeam"), ProtoLiteUtils.marshaller(JoinTeamRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Member.getDefaultInstance()));
  public static final MethodDescriptor<InviteMemberRequest,
      Member> METHOD_INVITE_MEMBER =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "InviteMember"), ProtoLiteUtils.marshaller(InviteMemberRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Member.getDefaultInstance()));
  public static final MethodDescriptor<UpdateMemberRequest,
      Member> METHOD_UPDATE_MEMBER =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "UpdateMember"), ProtoLiteUtils.marshaller(UpdateMemberRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Member.getDefaultInstance()));
  /**
   * DeleteMember replies with o, like DeleteTeam, so a client gets no Member back after removal,
   * unlike the join, invite and update calls above.
   */
  public static final MethodDescriptor<DeleteMemberRequest,
      o> METHOD_DELETE_MEMBER =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "DeleteMember"), ProtoLiteUtils.marshaller(DeleteMemberRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(o.b()));
  /**
   * Mailbox listing has its own response wrapper. Changing the wrapper type here also changes the
   * result type of all three stubs and the ImplBase observer for this operation.
   */
  public static final MethodDescriptor<ListMailboxRequest,
      ListMailboxResponse> METHOD_LIST_MAILBOX =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ListMailbox"), ProtoLiteUtils.marshaller(ListMailboxRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ListMailboxResponse.getDefaultInstance()));
  /**
   * GetMailbox returns a GetMailboxResponse wrapper, whereas CreateMailbox, JoinMailbox and
   * UpdateMailbox return a bare Mailbox.
   */
  public static final MethodDescriptor<GetMailboxRequest,
      GetMailboxResponse> METHOD_GET_MAILBOX =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "GetMailbox"), ProtoLiteUtils.marshaller(GetMailboxRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(GetMailboxResponse.getDefaultInstance()));
  /**
   * CreateMailbox and JoinMailbox both answer with the resulting Mailbox message. The two are kept
   * apart only by their request types and method names.
   */
  public static final MethodDescriptor<CreateMailboxRequest,
      Mailbox> METHOD_CREATE_MAILBOX =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "CreateMailbox"), ProtoLiteUtils.marshaller(CreateMailboxRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Mailbox.getDefaultInstance()));
  public static final MethodDescriptor<JoinMailboxRequest,
      Mailbox> METHOD_JOIN_MAILBOX =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "JoinMailbox"), ProtoLiteUtils.marshaller(JoinMailboxRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Mailbox.getDefaultInstance()));
  public static final MethodDescriptor<UpdateMailboxRequest,
      Mailbox> METHOD_UPDATE_MAILBOX =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "UpdateMailbox"), ProtoLiteUtils.marshaller(UpdateMailboxRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Mailbox.getDefaultInstance()));
  /**
   * DeleteMailbox replies with o, unlike the channel delete two descriptors below, which replies
   * with a Mailbox.
   */
  public static final MethodDescriptor<DeleteMailboxRequest,
      o> METHOD_DELETE_MAILBOX =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "DeleteMailbox"), ProtoLiteUtils.marshaller(DeleteMailboxRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(o.b()));
  /**
   * All three channel operations reply with Mailbox, so a channel's result travels in the same
   * message type as a mailbox's.
   */
  public static final MethodDescriptor<CreateChannelRequest,
      Mailbox> METHOD_CREATE_CHANNEL =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "CreateChannel"), ProtoLiteUtils.marshaller(CreateChannelRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Mailbox.getDefaultInstance()));
  public static final MethodDescriptor<UpdateChannelRequest,
      Mailbox> METHOD_UPDATE_CHANNEL =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "UpdateChannel"), ProtoLiteUtils.marshaller(UpdateChannelRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Mailbox.getDefaultInstance()));
  /**
   * DeleteChannel's reply type is Mailbox, unlike DeleteTeam, DeleteMember, DeleteMailbox and
   * DeleteDraft, which reply with o. ImplBase, all three stubs and MethodHandlers follow this
   * descriptor, so changing the reply type means editing each of them.
   */
  public static final MethodDescriptor<DeleteChannelRequest,
      Mailbox> METHOD_DELETE_CHANNEL =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "DeleteChannel"), ProtoLiteUtils.marshaller(DeleteChannelRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Mailbox.getDefaultInstance()));
  /**
   * Thread listing and thread-item listing are separate operations with their own request and
   * response pairs.
   */
  public static final MethodDescriptor<ListThreadRequest,
      ListThreadResponse> METHOD_LIST_THREAD =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ListThread"), ProtoLiteUtils.marshaller(ListThreadRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ListThreadResponse.getDefaultInstance()));
  public static final MethodDescriptor<ListThreadItemRequest,
      ListThreadItemResponse> METHOD_LIST_THREAD_ITEM =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ListThreadItem"), ProtoLiteUtils.marshaller(ListThreadItemRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ListThreadItemResponse.getDefaultInstance()));
  /**
   * Thread here is the message type of this package. Types in the same package shadow
   * java.lang.Thread, which is only imported implicitly on demand, and only the package type has
   * getDefaultInstance. If that message were renamed or moved, the name would bind to
   * java.lang.Thread and this line would stop compiling.
   */
  public static final MethodDescriptor<AssignThreadRequest,
      Thread> METHOD_ASSIGN_THREAD =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "AssignThread"), ProtoLiteUtils.marshaller(AssignThreadRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Thread.getDefaultInstance()));
  /**
   * Archive and trash share the Thread response with AssignThread, so all three thread actions
   * return a Thread message.
   */
  public static final MethodDescriptor<ArchiveThreadRequest,
      Thread> METHOD_ARCHIVE_THREAD =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ArchiveThread"), ProtoLiteUtils.marshaller(ArchiveThreadRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Thread.getDefaultInstance()));
  public static final MethodDescriptor<TrashThreadRequest,
      Thread> METHOD_TRASH_THREAD =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "TrashThread"), ProtoLiteUtils.marshaller(TrashThreadRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Thread.getDefaultInstance()));
  /**
   * Draft listing uses a wrapper response, while creating and updating a draft reply with a single
   * Draft, and deleting one replies with o.
   */
  public static final MethodDescriptor<ListDraftRequest,
      ListDraftResponse> METHOD_LIST_DRAFT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "ListDraft"), ProtoLiteUtils.marshaller(ListDraftRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ListDraftResponse.getDefaultInstance()));
  public static final MethodDescriptor<CreateDraftRequest,
      Draft> METHOD_CREATE_DRAFT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "CreateDraft"), ProtoLiteUtils.marshaller(CreateDraftRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Draft.getDefaultInstance()));
  public static final MethodDescriptor<UpdateDraftRequest,
      Draft> METHOD_UPDATE_DRAFT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "UpdateDraft"), ProtoLiteUtils.marshaller(UpdateDraftRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(Draft.getDefaultInstance()));
  public static final MethodDescriptor<DeleteDraftRequest,
      o> METHOD_DELETE_DRAFT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "DeleteDraft"), ProtoLiteUtils.marshaller(DeleteDraftRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(o.b()));
  /**
   * SendReply returns a ThreadMessage, a type no other operation in this service uses.
   */
  public static final MethodDescriptor<SendReplyRequest,
      ThreadMessage> METHOD_SEND_REPLY =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "SendReply"), ProtoLiteUtils.marshaller(SendReplyRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ThreadMessage.getDefaultInstance()));
  /**
   * Comment creation and update reply with the ThreadComment they act on.
   */
  public static final MethodDescriptor<CreateCommentRequest,
      ThreadComment> METHOD_CREATE_COMMENT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "CreateComment"), ProtoLiteUtils.marshaller(CreateCommentRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ThreadComment.getDefaultInstance()));
  public static final MethodDescriptor<UpdateCommentRequest,
      ThreadComment> METHOD_UPDATE_COMMENT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "UpdateComment"), ProtoLiteUtils.marshaller(UpdateCommentRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ThreadComment.getDefaultInstance()));
  /**
   * DeleteComment also replies with ThreadComment rather than o. This matches the observer cast
   * for it in MethodHandlers.invoke.
   */
  public static final MethodDescriptor<DeleteCommentRequest,
      ThreadComment> METHOD_DELETE_COMMENT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("team.TeamService", "DeleteComment"), ProtoLiteUtils.marshaller(DeleteCommentRequest.getDefaultInstance()), ProtoLiteUtils.marshaller(ThreadComment.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TeamServiceStub newStub(io.grpc.Channel channel) {
    // Returns a new stub bound to channel with default CallOptions. The stub owns no connection,
    // so many stubs can share one Channel. Copies with a deadline or other options come from
    // AbstractStub's with... methods, which call build.
    return new TeamServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TeamServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking calls hold the caller's thread until the reply arrives. Failures surface as a
    // thrown StatusRuntimeException rather than through an observer.
    return new TeamServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static TeamServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns at once with a ListenableFuture, so the caller chooses
    // whether to block on it or attach a listener.
    return new TeamServiceFutureStub(channel);
  }

  /**
   * Base class for server-side implementations; every method answers "unimplemented" by default.
   */
  public static abstract class TeamServiceImplBase {

    /**
     * This default, like every ImplBase method, ignores request and has
     * asyncUnimplementedUnaryCall close the call with status UNIMPLEMENTED. An override must
     * finish the call itself, normally with one onNext then onCompleted, or with one onError.
     * Otherwise the client waits until its deadline, if it set one.
     */
    public void listTeam(ListTeamRequest request,
        StreamObserver<ListTeamResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_TEAM, responseObserver);
    }

    public void createTeam(CreateTeamRequest request,
        StreamObserver<CreateTeamResponse> responseObserver) {
      // Overrides answer with a CreateTeamResponse. MethodHandlers reaches this method for id 1.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_TEAM, responseObserver);
    }

    public void updateTeam(UpdateTeamRequest request,
        StreamObserver<Team> responseObserver) {
      // The observer is typed on Team because METHOD_UPDATE_TEAM's response marshaller is built
      // from Team, so an override must send a Team message.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_TEAM, responseObserver);
    }

    public void deleteTeam(DeleteTeamRequest request,
        StreamObserver<o> responseObserver) {
      // An override finishes through StreamObserver<o>, sending an o instance before onCompleted,
      // because the descriptor's response marshaller serialises o.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_TEAM, responseObserver);
    }

    public void listMember(ListMemberRequest request,
        StreamObserver<ListMemberResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_MEMBER, responseObserver);
    }

    public void joinTeam(JoinTeamRequest request,
        StreamObserver<Member> responseObserver) {
      // Dispatched for id 5, JoinTeam. Overrides send a Member, the same response type used by
      // inviteMember and updateMember.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_JOIN_TEAM, responseObserver);
    }

    public void inviteMember(InviteMemberRequest request,
        StreamObserver<Member> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_INVITE_MEMBER, responseObserver);
    }

    public void updateMember(UpdateMemberRequest request,
        StreamObserver<Member> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_MEMBER, responseObserver);
    }

    public void deleteMember(DeleteMemberRequest request,
        StreamObserver<o> responseObserver) {
      // Like deleteTeam, this replies through an observer typed on o.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_MEMBER, responseObserver);
    }

    public void listMailbox(ListMailboxRequest request,
        StreamObserver<ListMailboxResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_MAILBOX, responseObserver);
    }

    public void getMailbox(GetMailboxRequest request,
        StreamObserver<GetMailboxResponse> responseObserver) {
      // The only mailbox operation whose reply is a wrapper rather than a bare Mailbox.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_MAILBOX, responseObserver);
    }

    public void createMailbox(CreateMailboxRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_MAILBOX, responseObserver);
    }

    public void joinMailbox(JoinMailboxRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_JOIN_MAILBOX, responseObserver);
    }

    public void updateMailbox(UpdateMailboxRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_MAILBOX, responseObserver);
    }

    public void deleteMailbox(DeleteMailboxRequest request,
        StreamObserver<o> responseObserver) {
      // An override answers with o here, whereas deleteChannel below answers with Mailbox.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_MAILBOX, responseObserver);
    }

    public void createChannel(CreateChannelRequest request,
        StreamObserver<Mailbox> responseObserver) {
      // Channel operations reuse the Mailbox message type for their reply, so overrides build a
      // Mailbox.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_CHANNEL, responseObserver);
    }

    public void updateChannel(UpdateChannelRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_CHANNEL, responseObserver);
    }

    public void deleteChannel(DeleteChannelRequest request,
        StreamObserver<Mailbox> responseObserver) {
      // An override must deliver a Mailbox, not o, because the observer type follows
      // METHOD_DELETE_CHANNEL and MethodHandlers casts to StreamObserver<Mailbox> for id 17.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_CHANNEL, responseObserver);
    }

    public void listThread(ListThreadRequest request,
        StreamObserver<ListThreadResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_THREAD, responseObserver);
    }

    public void listThreadItem(ListThreadItemRequest request,
        StreamObserver<ListThreadItemResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_THREAD_ITEM, responseObserver);
    }

    public void assignThread(AssignThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      // The observer carries this package's Thread message, not java.lang.Thread, so an override
      // sends a protobuf message through it.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ASSIGN_THREAD, responseObserver);
    }

    public void archiveThread(ArchiveThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ARCHIVE_THREAD, responseObserver);
    }

    public void trashThread(TrashThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      // Trash, archive and assign share the Thread reply type, so an override for any of them
      // sends a Thread.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_TRASH_THREAD, responseObserver);
    }

    public void listDraft(ListDraftRequest request,
        StreamObserver<ListDraftResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_DRAFT, responseObserver);
    }

    public void createDraft(CreateDraftRequest request,
        StreamObserver<Draft> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_DRAFT, responseObserver);
    }

    public void updateDraft(UpdateDraftRequest request,
        StreamObserver<Draft> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_DRAFT, responseObserver);
    }

    public void deleteDraft(DeleteDraftRequest request,
        StreamObserver<o> responseObserver) {
      // Replies through StreamObserver<o>, like the other deletes that use o.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_DRAFT, responseObserver);
    }

    public void sendReply(SendReplyRequest request,
        StreamObserver<ThreadMessage> responseObserver) {
      // Dispatched for id 27. An override replies with the ThreadMessage that the SendReply
      // descriptor serialises.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEND_REPLY, responseObserver);
    }

    public void createComment(CreateCommentRequest request,
        StreamObserver<ThreadComment> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_COMMENT, responseObserver);
    }

    public void updateComment(UpdateCommentRequest request,
        StreamObserver<ThreadComment> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_COMMENT, responseObserver);
    }

    public void deleteComment(DeleteCommentRequest request,
        StreamObserver<ThreadComment> responseObserver) {
      // An override must produce a ThreadComment. Sending o here would not compile, since the
      // observer is typed by METHOD_DELETE_COMMENT.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_COMMENT, responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing; they change behaviour only by overriding the
     * per-operation methods, which MethodHandlers reaches through this instance. Each call builds
     * a new definition sharing this instance. Every entry pairs a descriptor with the METHODID of
     * the same operation. Pairing, say, METHOD_JOIN_TEAM with METHODID_INVITE_MEMBER would route
     * JoinTeam requests to inviteMember and fail at the request cast with ClassCastException.
     */
    public final ServerServiceDefinition bindService() {
      // The builder is seeded with getServiceDescriptor(). Its method list has to agree with the
      // .addMethod(...) entries that follow, so a new RPC must be added in both places.
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                METHOD_LIST_TEAM,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListTeamRequest,
                    ListTeamResponse>(
                      this, METHODID_LIST_TEAM)))
              .addMethod(
                METHOD_CREATE_TEAM,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CreateTeamRequest,
                    CreateTeamResponse>(
                      this, METHODID_CREATE_TEAM)))
              .addMethod(
                METHOD_UPDATE_TEAM,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateTeamRequest,
                    Team>(
                      this, METHODID_UPDATE_TEAM)))
              .addMethod(
                METHOD_DELETE_TEAM,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteTeamRequest,
                    o>(
                      this, METHODID_DELETE_TEAM)))
              .addMethod(
                METHOD_LIST_MEMBER,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListMemberRequest,
                    ListMemberResponse>(
                      this, METHODID_LIST_MEMBER)))
              .addMethod(
                METHOD_JOIN_TEAM,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    JoinTeamRequest,
                    Member>(
                      this, METHODID_JOIN_TEAM)))
              .addMethod(
                METHOD_INVITE_MEMBER,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    InviteMemberRequest,
                    Member>(
                      this, METHODID_INVITE_MEMBER)))
              .addMethod(
                METHOD_UPDATE_MEMBER,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateMemberRequest,
                    Member>(
                      this, METHODID_UPDATE_MEMBER)))
              .addMethod(
                METHOD_DELETE_MEMBER,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteMemberRequest,
                    o>(
                      this, METHODID_DELETE_MEMBER)))
              .addMethod(
                METHOD_LIST_MAILBOX,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListMailboxRequest,
                    ListMailboxResponse>(
                      this, METHODID_LIST_MAILBOX)))
              .addMethod(
                METHOD_GET_MAILBOX,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    GetMailboxRequest,
                    GetMailboxResponse>(
                      this, METHODID_GET_MAILBOX)))
              .addMethod(
                METHOD_CREATE_MAILBOX,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CreateMailboxRequest,
                    Mailbox>(
                      this, METHODID_CREATE_MAILBOX)))
              .addMethod(
                METHOD_JOIN_MAILBOX,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    JoinMailboxRequest,
                    Mailbox>(
                      this, METHODID_JOIN_MAILBOX)))
              .addMethod(
                METHOD_UPDATE_MAILBOX,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateMailboxRequest,
                    Mailbox>(
                      this, METHODID_UPDATE_MAILBOX)))
              .addMethod(
                METHOD_DELETE_MAILBOX,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteMailboxRequest,
                    o>(
                      this, METHODID_DELETE_MAILBOX)))
              .addMethod(
                METHOD_CREATE_CHANNEL,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CreateChannelRequest,
                    Mailbox>(
                      this, METHODID_CREATE_CHANNEL)))
              .addMethod(
                METHOD_UPDATE_CHANNEL,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateChannelRequest,
                    Mailbox>(
                      this, METHODID_UPDATE_CHANNEL)))
              .addMethod(
                METHOD_DELETE_CHANNEL,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteChannelRequest,
                    Mailbox>(
                      this, METHODID_DELETE_CHANNEL)))
              .addMethod(
                METHOD_LIST_THREAD,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListThreadRequest,
                    ListThreadResponse>(
                      this, METHODID_LIST_THREAD)))
              .addMethod(
                METHOD_LIST_THREAD_ITEM,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListThreadItemRequest,
                    ListThreadItemResponse>(
                      this, METHODID_LIST_THREAD_ITEM)))
              .addMethod(
                METHOD_ASSIGN_THREAD,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    AssignThreadRequest,
                    Thread>(
                      this, METHODID_ASSIGN_THREAD)))
              .addMethod(
                METHOD_ARCHIVE_THREAD,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ArchiveThreadRequest,
                    Thread>(
                      this, METHODID_ARCHIVE_THREAD)))
              .addMethod(
                METHOD_TRASH_THREAD,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    TrashThreadRequest,
                    Thread>(
                      this, METHODID_TRASH_THREAD)))
              .addMethod(
                METHOD_LIST_DRAFT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListDraftRequest,
                    ListDraftResponse>(
                      this, METHODID_LIST_DRAFT)))
              .addMethod(
                METHOD_CREATE_DRAFT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CreateDraftRequest,
                    Draft>(
                      this, METHODID_CREATE_DRAFT)))
              .addMethod(
                METHOD_UPDATE_DRAFT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateDraftRequest,
                    Draft>(
                      this, METHODID_UPDATE_DRAFT)))
              .addMethod(
                METHOD_DELETE_DRAFT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteDraftRequest,
                    o>(
                      this, METHODID_DELETE_DRAFT)))
              .addMethod(
                METHOD_SEND_REPLY,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    SendReplyRequest,
                    ThreadMessage>(
                      this, METHODID_SEND_REPLY)))
              .addMethod(
                METHOD_CREATE_COMMENT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    CreateCommentRequest,
                    ThreadComment>(
                      this, METHODID_CREATE_COMMENT)))
              .addMethod(
                METHOD_UPDATE_COMMENT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateCommentRequest,
                    ThreadComment>(
                      this, METHODID_UPDATE_COMMENT)))
              .addMethod(
                METHOD_DELETE_COMMENT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteCommentRequest,
                    ThreadComment>(
                      this, METHODID_DELETE_COMMENT))).build();
    }
  }

  /**
   * Callback-style client. Each method starts a call and returns at once, and the outcome arrives
   * later on the supplied observer, on a thread chosen by the call's executor rather than the
   * caller's.
   */
  public static final class TeamServiceStub extends AbstractStub<TeamServiceStub> {
    /**
     * Reachable only through newStub, so every stub made this way starts with default CallOptions.
     */
    private TeamServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only by build, which AbstractStub calls to make a copy with changed options. The stub
     * the copy was made from keeps its own options.
     */
    private TeamServiceStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Must return this concrete class, because AbstractStub's withDeadline, withCompression and
     * similar methods return whatever build returns, and callers chain stub methods on that
     * result.
     */
    @java.lang.Override
    protected TeamServiceStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new TeamServiceStub(channel, callOptions);
    }

    /**
     * Makes a new ClientCall from METHOD_LIST_TEAM and the current options. asyncUnaryCall sends
     * the single request and half-closes, then reports one response and completion, or one error,
     * to responseObserver.
     */
    public void listTeam(ListTeamRequest request,
        StreamObserver<ListTeamResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_TEAM, getCallOptions()), request, responseObserver);
    }

    public void createTeam(CreateTeamRequest request,
        StreamObserver<CreateTeamResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_TEAM, getCallOptions()), request, responseObserver);
    }

    public void updateTeam(UpdateTeamRequest request,
        StreamObserver<Team> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_TEAM, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o on success, following METHOD_DELETE_TEAM's response type.
     */
    public void deleteTeam(DeleteTeamRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_TEAM, getCallOptions()), request, responseObserver);
    }

    public void listMember(ListMemberRequest request,
        StreamObserver<ListMemberResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void joinTeam(JoinTeamRequest request,
        StreamObserver<Member> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_JOIN_TEAM, getCallOptions()), request, responseObserver);
    }

    public void inviteMember(InviteMemberRequest request,
        StreamObserver<Member> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_INVITE_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void updateMember(UpdateMemberRequest request,
        StreamObserver<Member> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void deleteMember(DeleteMemberRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void listMailbox(ListMailboxRequest request,
        StreamObserver<ListMailboxResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_MAILBOX, getCallOptions()), request, responseObserver);
    }

    /**
     * Unlike the other mailbox calls, the observer here receives a GetMailboxResponse wrapper.
     */
    public void getMailbox(GetMailboxRequest request,
        StreamObserver<GetMailboxResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void createMailbox(CreateMailboxRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void joinMailbox(JoinMailboxRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_JOIN_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void updateMailbox(UpdateMailboxRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void deleteMailbox(DeleteMailboxRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void createChannel(CreateChannelRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_CHANNEL, getCallOptions()), request, responseObserver);
    }

    public void updateChannel(UpdateChannelRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_CHANNEL, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer is typed on Mailbox, so a successful DeleteChannel hands back a Mailbox message
     * rather than o.
     */
    public void deleteChannel(DeleteChannelRequest request,
        StreamObserver<Mailbox> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_CHANNEL, getCallOptions()), request, responseObserver);
    }

    public void listThread(ListThreadRequest request,
        StreamObserver<ListThreadResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_THREAD, getCallOptions()), request, responseObserver);
    }

    public void listThreadItem(ListThreadItemRequest request,
        StreamObserver<ListThreadItemResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_THREAD_ITEM, getCallOptions()), request, responseObserver);
    }

    /**
     * Uses this package's Thread message as the observer type. Assign, archive and trash all
     * report a Thread.
     */
    public void assignThread(AssignThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ASSIGN_THREAD, getCallOptions()), request, responseObserver);
    }

    public void archiveThread(ArchiveThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ARCHIVE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void trashThread(TrashThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_TRASH_THREAD, getCallOptions()), request, responseObserver);
    }

    public void listDraft(ListDraftRequest request,
        StreamObserver<ListDraftResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void createDraft(CreateDraftRequest request,
        StreamObserver<Draft> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void updateDraft(UpdateDraftRequest request,
        StreamObserver<Draft> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void deleteDraft(DeleteDraftRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_DRAFT, getCallOptions()), request, responseObserver);
    }

    /**
     * The result delivered to the observer is a ThreadMessage.
     */
    public void sendReply(SendReplyRequest request,
        StreamObserver<ThreadMessage> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEND_REPLY, getCallOptions()), request, responseObserver);
    }

    public void createComment(CreateCommentRequest request,
        StreamObserver<ThreadComment> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_COMMENT, getCallOptions()), request, responseObserver);
    }

    public void updateComment(UpdateCommentRequest request,
        StreamObserver<ThreadComment> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_COMMENT, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives a ThreadComment, following the DeleteComment descriptor rather than
     * the o reply used by other deletes.
     */
    public void deleteComment(DeleteCommentRequest request,
        StreamObserver<ThreadComment> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_COMMENT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client. Each method waits for the single reply and returns it, or throws
   * StatusRuntimeException carrying the call's status.
   */
  public static final class TeamServiceBlockingStub extends AbstractStub<TeamServiceBlockingStub> {
    /**
     * Reachable only through newBlockingStub, which starts it with default CallOptions.
     */
    private TeamServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TeamServiceBlockingStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns the same concrete class so option-changing copies made through AbstractStub keep the
     * blocking methods.
     */
    @java.lang.Override
    protected TeamServiceBlockingStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new TeamServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall takes the channel rather than a prebuilt call and creates the call itself.
     * With no deadline in getCallOptions, set for example through withDeadlineAfter, the wait has
     * no time limit.
     */
    public ListTeamResponse listTeam(ListTeamRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_TEAM, getCallOptions(), request);
    }

    public CreateTeamResponse createTeam(CreateTeamRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_TEAM, getCallOptions(), request);
    }

    public Team updateTeam(UpdateTeamRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_TEAM, getCallOptions(), request);
    }

    /**
     * Returns the o instance sent by the server. Failures arrive as exceptions, so no null check
     * on the result is needed for error handling.
     */
    public o deleteTeam(DeleteTeamRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_TEAM, getCallOptions(), request);
    }

    public ListMemberResponse listMember(ListMemberRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_MEMBER, getCallOptions(), request);
    }

    public Member joinTeam(JoinTeamRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_JOIN_TEAM, getCallOptions(), request);
    }

    public Member inviteMember(InviteMemberRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_INVITE_MEMBER, getCallOptions(), request);
    }

    public Member updateMember(UpdateMemberRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_MEMBER, getCallOptions(), request);
    }

    public o deleteMember(DeleteMemberRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_MEMBER, getCallOptions(), request);
    }

    public ListMailboxResponse listMailbox(ListMailboxRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_MAILBOX, getCallOptions(), request);
    }

    /**
     * Returns the GetMailboxResponse wrapper. Callers unwrap the mailbox data themselves.
     */
    public GetMailboxResponse getMailbox(GetMailboxRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_MAILBOX, getCallOptions(), request);
    }

    public Mailbox createMailbox(CreateMailboxRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_MAILBOX, getCallOptions(), request);
    }

    public Mailbox joinMailbox(JoinMailboxRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_JOIN_MAILBOX, getCallOptions(), request);
    }

    public Mailbox updateMailbox(UpdateMailboxRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_MAILBOX, getCallOptions(), request);
    }

    public o deleteMailbox(DeleteMailboxRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_MAILBOX, getCallOptions(), request);
    }

    public Mailbox createChannel(CreateChannelRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_CHANNEL, getCallOptions(), request);
    }

    public Mailbox updateChannel(UpdateChannelRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_CHANNEL, getCallOptions(), request);
    }

    /**
     * Returns a Mailbox, matching the DeleteChannel descriptor.
     */
    public Mailbox deleteChannel(DeleteChannelRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_CHANNEL, getCallOptions(), request);
    }

    public ListThreadResponse listThread(ListThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_THREAD, getCallOptions(), request);
    }

    public ListThreadItemResponse listThreadItem(ListThreadItemRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_THREAD_ITEM, getCallOptions(), request);
    }

    /**
     * Return type is this package's Thread message; callers in code that also uses
     * java.lang.Thread must qualify one of the two names.
     */
    public Thread assignThread(AssignThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ASSIGN_THREAD, getCallOptions(), request);
    }

    public Thread archiveThread(ArchiveThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ARCHIVE_THREAD, getCallOptions(), request);
    }

    public Thread trashThread(TrashThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_TRASH_THREAD, getCallOptions(), request);
    }

    public ListDraftResponse listDraft(ListDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_DRAFT, getCallOptions(), request);
    }

    public Draft createDraft(CreateDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_DRAFT, getCallOptions(), request);
    }

    public Draft updateDraft(UpdateDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_DRAFT, getCallOptions(), request);
    }

    public o deleteDraft(DeleteDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_DRAFT, getCallOptions(), request);
    }

    public ThreadMessage sendReply(SendReplyRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEND_REPLY, getCallOptions(), request);
    }

    public ThreadComment createComment(CreateCommentRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_COMMENT, getCallOptions(), request);
    }

    public ThreadComment updateComment(UpdateCommentRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_COMMENT, getCallOptions(), request);
    }

    /**
     * Returns a ThreadComment, like createComment and updateComment.
     */
    public ThreadComment deleteComment(DeleteCommentRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_COMMENT, getCallOptions(), request);
    }
  }

  /**
   * Future-style client. Each method starts a new call and returns a ListenableFuture typed to the response
   * message, and takes no observer.
   */
  public static final class TeamServiceFutureStub extends AbstractStub<TeamServiceFutureStub> {
    /**
     * Reachable only through newFutureStub, so instances made that way start with default
     * CallOptions.
     */
    private TeamServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TeamServiceFutureStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the concrete class on option-changing copies, so methods such as withDeadlineAfter
     * still return a stub with the future-returning methods.
     */
    @java.lang.Override
    protected TeamServiceFutureStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new TeamServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall sends the request at once and returns a ListenableFuture that completes with
     * the reply or fails with the call's status. Cancelling the future cancels the underlying
     * call.
     */
    public ListenableFuture<ListTeamResponse> listTeam(
        ListTeamRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_TEAM, getCallOptions()), request);
    }

    public ListenableFuture<CreateTeamResponse> createTeam(
        CreateTeamRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_TEAM, getCallOptions()), request);
    }

    public ListenableFuture<Team> updateTeam(
        UpdateTeamRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_TEAM, getCallOptions()), request);
    }

    /**
     * The future completes with o on success, following METHOD_DELETE_TEAM.
     */
    public ListenableFuture<o> deleteTeam(
        DeleteTeamRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_TEAM, getCallOptions()), request);
    }

    public ListenableFuture<ListMemberResponse> listMember(
        ListMemberRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_MEMBER, getCallOptions()), request);
    }

    public ListenableFuture<Member> joinTeam(
        JoinTeamRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_JOIN_TEAM, getCallOptions()), request);
    }

    public ListenableFuture<Member> inviteMember(
        InviteMemberRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_INVITE_MEMBER, getCallOptions()), request);
    }

    public ListenableFuture<Member> updateMember(
        UpdateMemberRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MEMBER, getCallOptions()), request);
    }

    public ListenableFuture<o> deleteMember(
        DeleteMemberRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_MEMBER, getCallOptions()), request);
    }

    public ListenableFuture<ListMailboxResponse> listMailbox(
        ListMailboxRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_MAILBOX, getCallOptions()), request);
    }

    public ListenableFuture<GetMailboxResponse> getMailbox(
        GetMailboxRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_MAILBOX, getCallOptions()), request);
    }

    public ListenableFuture<Mailbox> createMailbox(
        CreateMailboxRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_MAILBOX, getCallOptions()), request);
    }

    public ListenableFuture<Mailbox> joinMailbox(
        JoinMailboxRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_JOIN_MAILBOX, getCallOptions()), request);
    }

    public ListenableFuture<Mailbox> updateMailbox(
        UpdateMailboxRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MAILBOX, getCallOptions()), request);
    }

    public ListenableFuture<o> deleteMailbox(
        DeleteMailboxRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_MAILBOX, getCallOptions()), request);
    }

    public ListenableFuture<Mailbox> createChannel(
        CreateChannelRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_CHANNEL, getCallOptions()), request);
    }

    public ListenableFuture<Mailbox> updateChannel(
        UpdateChannelRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_CHANNEL, getCallOptions()), request);
    }

    /**
     * The future completes with a Mailbox, not o, as set by the DeleteChannel descriptor.
     */
    public ListenableFuture<Mailbox> deleteChannel(
        DeleteChannelRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_CHANNEL, getCallOptions()), request);
    }

    public ListenableFuture<ListThreadResponse> listThread(
        ListThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_THREAD, getCallOptions()), request);
    }

    public ListenableFuture<ListThreadItemResponse> listThreadItem(
        ListThreadItemRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_THREAD_ITEM, getCallOptions()), request);
    }

    /**
     * The future yields this package's Thread message; its get() result is a protobuf message, not
     * a java.lang.Thread.
     */
    public ListenableFuture<Thread> assignThread(
        AssignThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ASSIGN_THREAD, getCallOptions()), request);
    }

    public ListenableFuture<Thread> archiveThread(
        ArchiveThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ARCHIVE_THREAD, getCallOptions()), request);
    }

    public ListenableFuture<Thread> trashThread(
        TrashThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_TRASH_THREAD, getCallOptions()), request);
    }

    public ListenableFuture<ListDraftResponse> listDraft(
        ListDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_DRAFT, getCallOptions()), request);
    }

    public ListenableFuture<Draft> createDraft(
        CreateDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request);
    }

    public ListenableFuture<Draft> updateDraft(
        UpdateDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request);
    }

    public ListenableFuture<o> deleteDraft(
        DeleteDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_DRAFT, getCallOptions()), request);
    }

    public ListenableFuture<ThreadMessage> sendReply(
        SendReplyRequest request) {
      // The future yields the ThreadMessage the server returned for the reply.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEND_REPLY, getCallOptions()), request);
    }

    public ListenableFuture<ThreadComment> createComment(
        CreateCommentRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_COMMENT, getCallOptions()), request);
    }

    public ListenableFuture<ThreadComment> updateComment(
        UpdateCommentRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_COMMENT, getCallOptions()), request);
    }

    /**
     * The future completes with a ThreadComment, matching the DeleteComment descriptor.
     */
    public ListenableFuture<ThreadComment> deleteComment(
        DeleteCommentRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_COMMENT, getCallOptions()), request);
    }
  }

  /**
   * Ids run 0 through 30 with no gaps, one per operation, in the order of the descriptors and
   * bindService entries. They are compile-time constants, which the case labels in
   * MethodHandlers.invoke require, and so the compiler inlines them and they can be declared after
   * the classes that use them. Two equal values would be duplicate case labels and fail to
   * compile.
   */
  private static final int METHODID_LIST_TEAM = 0;
  private static final int METHODID_CREATE_TEAM = 1;
  private static final int METHODID_UPDATE_TEAM = 2;
  private static final int METHODID_DELETE_TEAM = 3;
  private static final int METHODID_LIST_MEMBER = 4;
  /**
   * Example route: a call to team.TeamService/JoinTeam comes in on the handler that bindService
   * built with this id 5. invoke takes case 5 and calls joinTeam with the request cast to
   * JoinTeamRequest.
   */
  private static final int METHODID_JOIN_TEAM = 5;
  private static final int METHODID_INVITE_MEMBER = 6;
  private static final int METHODID_UPDATE_MEMBER = 7;
  private static final int METHODID_DELETE_MEMBER = 8;
  private static final int METHODID_LIST_MAILBOX = 9;
  private static final int METHODID_GET_MAILBOX = 10;
  private static final int METHODID_CREATE_MAILBOX = 11;
  private static final int METHODID_JOIN_MAILBOX = 12;
  private static final int METHODID_UPDATE_MAILBOX = 13;
  private static final int METHODID_DELETE_MAILBOX = 14;
  private static final int METHODID_CREATE_CHANNEL = 15;
  private static final int METHODID_UPDATE_CHANNEL = 16;
  /**
   * Id 17 is the case in invoke that casts the observer to StreamObserver<Mailbox>, matching
   * DeleteChannel's reply type.
   */
  private static final int METHODID_DELETE_CHANNEL = 17;
  private static final int METHODID_LIST_THREAD = 18;
  private static final int METHODID_LIST_THREAD_ITEM = 19;
  private static final int METHODID_ASSIGN_THREAD = 20;
  private static final int METHODID_ARCHIVE_THREAD = 21;
  private static final int METHODID_TRASH_THREAD = 22;
  private static final int METHODID_LIST_DRAFT = 23;
  private static final int METHODID_CREATE_DRAFT = 24;
  private static final int METHODID_UPDATE_DRAFT = 25;
  private static final int METHODID_DELETE_DRAFT = 26;
  private static final int METHODID_SEND_REPLY = 27;
  private static final int METHODID_CREATE_COMMENT = 28;
  private static final int METHODID_UPDATE_COMMENT = 29;
  /**
   * Highest id. A new operation would take 31 and needs its own descriptor, ImplBase method, stub
   * methods, bindService entry, switch case and addMethod in getServiceDescriptor.
   */
  private static final int METHODID_DELETE_COMMENT = 30;

  /**
   * Adapter between gRPC's server call handlers and TeamServiceImplBase. bindService creates one
   * per operation, each holding the implementation and the operation id, and invoke switches on
   * the id to call the matching override. It also implements the bidi streaming interface, but
   * with the unary descriptors used here only the unary invoke is reached.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose bindService created this handler. All handlers from one binding
     * point at the same object, so its overrides may run for several calls at once.
     */
    private final TeamServiceImplBase serviceImpl;
    /**
     * Fixed at construction; selects the branch taken in invoke for every request this handler
     * receives.
     */
    private final int methodId;

    /**
     * Stores its arguments without checking them. An id outside 0 to 30 is only noticed on the
     * first request, through the default branch's AssertionError.
     */
    public MethodHandlers(TeamServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by ServerCalls.asyncUnaryCall once per incoming call with the request already parsed
     * by the descriptor's marshaller. The unchecked casts hold because the request and observer
     * came from the descriptor registered with this same id.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Each case casts to the request and response types of one descriptor, then breaks. Without
      // a break, control would fall into the next case and invoke a second override with a
      // mistyped request.
      switch (methodId) {
        case METHODID_LIST_TEAM:
          serviceImpl.listTeam((ListTeamRequest) request,
              (StreamObserver<ListTeamResponse>) responseObserver);
          break;
        case METHODID_CREATE_TEAM:
          serviceImpl.createTeam((CreateTeamRequest) request,
              (StreamObserver<CreateTeamResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TEAM:
          serviceImpl.updateTeam((UpdateTeamRequest) request,
              (StreamObserver<Team>) responseObserver);
          break;
        case METHODID_DELETE_TEAM:
          // Id 3 casts the observer to StreamObserver<o>, matching DeleteTeam's reply marshaller.
          serviceImpl.deleteTeam((DeleteTeamRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_LIST_MEMBER:
          serviceImpl.listMember((ListMemberRequest) request,
              (StreamObserver<ListMemberResponse>) responseObserver);
          break;
        case METHODID_JOIN_TEAM:
          serviceImpl.joinTeam((JoinTeamRequest) request,
              (StreamObserver<Member>) responseObserver);
          break;
        case METHODID_INVITE_MEMBER:
          serviceImpl.inviteMember((InviteMemberRequest) request,
              (StreamObserver<Member>) responseObserver);
          break;
        case METHODID_UPDATE_MEMBER:
          serviceImpl.updateMember((UpdateMemberRequest) request,
              (StreamObserver<Member>) responseObserver);
          break;
        case METHODID_DELETE_MEMBER:
          // Id 8 uses the same StreamObserver<o> cast as the other operations whose reply is o.
          serviceImpl.deleteMember((DeleteMemberRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_LIST_MAILBOX:
          serviceImpl.listMailbox((ListMailboxRequest) request,
              (StreamObserver<ListMailboxResponse>) responseObserver);
          break;
        case METHODID_GET_MAILBOX:
          // Id 10, the only mailbox case whose observer carries a wrapper, GetMailboxResponse.
          serviceImpl.getMailbox((GetMailboxRequest) request,
              (StreamObserver<GetMailboxResponse>) responseObserver);
          break;
        case METHODID_CREATE_MAILBOX:
          serviceImpl.createMailbox((CreateMailboxRequest) request,
              (StreamObserver<Mailbox>) responseObserver);
          break;
        case METHODID_JOIN_MAILBOX:
          serviceImpl.joinMailbox((JoinMailboxRequest) request,
              (StreamObserver<Mailbox>) responseObserver);
          break;
        case METHODID_UPDATE_MAILBOX:
          serviceImpl.updateMailbox((UpdateMailboxRequest) request,
              (StreamObserver<Mailbox>) responseObserver);
          break;
        case METHODID_DELETE_MAILBOX:
          serviceImpl.deleteMailbox((DeleteMailboxRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_CREATE_CHANNEL:
          serviceImpl.createChannel((CreateChannelRequest) request,
              (StreamObserver<Mailbox>) responseObserver);
          break;
        case METHODID_UPDATE_CHANNEL:
          serviceImpl.updateChannel((UpdateChannelRequest) request,
              (StreamObserver<Mailbox>) responseObserver);
          break;
        // Cast to StreamObserver<Mailbox> to match the DeleteChannel descriptor, not
        // StreamObserver<o> as in the other delete cases.
        case METHODID_DELETE_CHANNEL:
          serviceImpl.deleteChannel((DeleteChannelRequest) request,
              (StreamObserver<Mailbox>) responseObserver);
          break;
        case METHODID_LIST_THREAD:
          serviceImpl.listThread((ListThreadRequest) request,
              (StreamObserver<ListThreadResponse>) responseObserver);
          break;
        case METHODID_LIST_THREAD_ITEM:
          serviceImpl.listThreadItem((ListThreadItemRequest) request,
              (StreamObserver<ListThreadItemResponse>) responseObserver);
          break;
        case METHODID_ASSIGN_THREAD:
          // Ids 20 to 22 all cast the observer to this package's Thread message type.
          serviceImpl.assignThread((AssignThreadRequest) request,
              (StreamObserver<Thread>) responseObserver);
          break;
        case METHODID_ARCHIVE_THREAD:
          serviceImpl.archiveThread((ArchiveThreadRequest) request,
              (StreamObserver<Thread>) responseObserver);
          break;
        case METHODID_TRASH_THREAD:
          serviceImpl.trashThread((TrashThreadRequest) request,
              (StreamObserver<Thread>) responseObserver);
          break;
        case METHODID_LIST_DRAFT:
          serviceImpl.listDraft((ListDraftRequest) request,
              (StreamObserver<ListDraftResponse>) responseObserver);
          break;
        case METHODID_CREATE_DRAFT:
          serviceImpl.createDraft((CreateDraftRequest) request,
              (StreamObserver<Draft>) responseObserver);
          break;
        case METHODID_UPDATE_DRAFT:
          serviceImpl.updateDraft((UpdateDraftRequest) request,
              (StreamObserver<Draft>) responseObserver);
          break;
        case METHODID_DELETE_DRAFT:
          serviceImpl.deleteDraft((DeleteDraftRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SEND_REPLY:
          // Id 27 hands sendReply an observer of ThreadMessage.
          serviceImpl.sendReply((SendReplyRequest) request,
              (StreamObserver<ThreadMessage>) responseObserver);
          break;
        case METHODID_CREATE_COMMENT:
          serviceImpl.createComment((CreateCommentRequest) request,
              (StreamObserver<ThreadComment>) responseObserver);
          break;
        case METHODID_UPDATE_COMMENT:
          serviceImpl.updateComment((UpdateCommentRequest) request,
              (StreamObserver<ThreadComment>) responseObserver);
          break;
        // Cast to StreamObserver<ThreadComment> to match the DeleteComment descriptor, not StreamObserver<o>.
        case METHODID_DELETE_COMMENT:
          serviceImpl.deleteComment((DeleteCommentRequest) request,
              (StreamObserver<ThreadComment>) responseObserver);
          break;
        // Reached only when a handler was built with an id not listed above. The AssertionError
        // leaves invoke before responseObserver is used, so nothing is sent through it from here.
        default:
          throw new AssertionError();
      }
    }

    // All methods are unary, so no streaming-request handler exists.
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // This switch has no case, so this method always throws. It must never be paired with a
      // descriptor of a streaming-request kind. Every descriptor in this class is built with
      // MethodDescriptor.MethodType.UNARY.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Written once, under the class lock, by getServiceDescriptor. Volatile, so a thread that reads
   * a non-null value also sees the fully built descriptor, which the double-checked locking below
   * relies on.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Also called by bindService to seed the server definition, so the first binding builds the
   * descriptor if no client or server code has asked for it yet.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so after initialisation each call costs a single
    // volatile read and returns that value.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Locking on the class object means only one thread builds the descriptor on first use;
      // other threads wait here.
      synchronized (TeamServiceGrpc.class) {
        // Re-reads under the lock because another thread may have finished building while this one
        // waited. Without this second check, two different descriptors could be built and
        // published.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the 31 descriptors. build rejects duplicate method names and names whose service
          // part is not SERVICE_NAME. Every method listed here must also have a matching
          // bindService entry, or building the server definition fails.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(METHOD_LIST_TEAM)
              .addMethod(METHOD_CREATE_TEAM)
              .addMethod(METHOD_UPDATE_TEAM)
              .addMethod(METHOD_DELETE_TEAM)
              .addMethod(METHOD_LIST_MEMBER)
              .addMethod(METHOD_JOIN_TEAM)
              .addMethod(METHOD_INVITE_MEMBER)
              .addMethod(METHOD_UPDATE_MEMBER)
              .addMethod(METHOD_DELETE_MEMBER)
              .addMethod(METHOD_LIST_MAILBOX)
              .addMethod(METHOD_GET_MAILBOX)
              .addMethod(METHOD_CREATE_MAILBOX)
              .addMethod(METHOD_JOIN_MAILBOX)
              .addMethod(METHOD_UPDATE_MAILBOX)
              .addMethod(METHOD_DELETE_MAILBOX)
              .addMethod(METHOD_CREATE_CHANNEL)
              .addMethod(METHOD_UPDATE_CHANNEL)
              .addMethod(METHOD_DELETE_CHANNEL)
              .addMethod(METHOD_LIST_THREAD)
              .addMethod(METHOD_LIST_THREAD_ITEM)
              .addMethod(METHOD_ASSIGN_THREAD)
              .addMethod(METHOD_ARCHIVE_THREAD)
              .addMethod(METHOD_TRASH_THREAD)
              .addMethod(METHOD_LIST_DRAFT)
              .addMethod(METHOD_CREATE_DRAFT)
              .addMethod(METHOD_UPDATE_DRAFT)
              .addMethod(METHOD_DELETE_DRAFT)
              .addMethod(METHOD_SEND_REPLY)
              .addMethod(METHOD_CREATE_COMMENT)
              .addMethod(METHOD_UPDATE_COMMENT)
              .addMethod(METHOD_DELETE_COMMENT)
              .build();
        }
      }
    }
    // After the first call, every caller gets the same ServiceDescriptor instance.
    return result;
  }
}
