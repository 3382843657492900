package astro.api.team;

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
 * Holds only static members and nested types, so its state is limited to the descriptors and the
 * lazily built service descriptor.
 */
public class TeamServiceGrpc {

  /**
   * Private so the class cannot be instantiated; everything is reached through static members.
   */
  private TeamServiceGrpc() {}

  /**
   * Every descriptor below repeats this name as a literal in its full method name, and
   * getServiceDescriptor builds from SERVICE_NAME. A rename has to change this constant and all of
   * those literals together.
   */
  public static final String SERVICE_NAME = "team.TeamService";

  // Static method descriptors that strictly reflect the proto.
  public static final k<ListTeamRequest,
      ListTeamResponse> METHOD_LIST_TEAM =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ListTeam"), b_2.a(ListTeamRequest.getDefaultInstance()), b_2.a(ListTeamResponse.getDefaultInstance()));
  /**
   * Each descriptor names its request and response types, and those same pairs appear in the
   * ImplBase signatures, the bindService type arguments, the invoke casts and all three stubs.
   * Changing one type means changing every place.
   */
  public static final k<CreateTeamRequest,
      CreateTeamResponse> METHOD_CREATE_TEAM =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "CreateTeam"), b_2.a(CreateTeamRequest.getDefaultInstance()), b_2.a(CreateTeamResponse.getDefaultInstance()));
  public static final k<UpdateTeamRequest,
      Team> METHOD_UPDATE_TEAM =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "UpdateTeam"), b_2.a(UpdateTeamRequest.getDefaultInstance()), b_2.a(Team.getDefaultInstance()));
  public static final k<DeleteTeamRequest,
      o> METHOD_DELETE_TEAM =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "DeleteTeam"), b_2.a(DeleteTeamRequest.getDefaultInstance()), b_2.a(o.b()));
  public static final k<ListMemberRequest,
      ListMemberResponse> METHOD_LIST_MEMBER =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ListMember"), b_2.a(ListMemberRequest.getDefaultInstance()), b_2.a(ListMemberResponse.getDefaultInstance()));
  public static final k<JoinTeamRequest,
      Member> METHOD_JOIN_TEAM =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "JoinTeam"), b_2.a(JoinTeamRequest.getDefaultInstance()), b_2.a(Member.getDefaultInstance()));
  public static final k<InviteMemberRequest,
      Member> METHOD_INVITE_MEMBER =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "InviteMember"), b_2.a(InviteMemberRequest.getDefaultInstance()), b_2.a(Member.getDefaultInstance()));
  public static final k<UpdateMemberRequest,
      Member> METHOD_UPDATE_MEMBER =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "UpdateMember"), b_2.a(UpdateMemberRequest.getDefaultInstance()), b_2.a(Member.getDefaultInstance()));
  public static final k<DeleteMemberRequest,
      o> METHOD_DELETE_MEMBER =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "DeleteMember"), b_2.a(DeleteMemberRequest.getDefaultInstance()), b_2.a(o.b()));
  public static final k<ListMailboxRequest,
      ListMailboxResponse> METHOD_LIST_MAILBOX =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ListMailbox"), b_2.a(ListMailboxRequest.getDefaultInstance()), b_2.a(ListMailboxResponse.getDefaultInstance()));
  public static final k<GetMailboxRequest,
      GetMailboxResponse> METHOD_GET_MAILBOX =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "GetMailbox"), b_2.a(GetMailboxRequest.getDefaultInstance()), b_2.a(GetMailboxResponse.getDefaultInstance()));
  public static final k<CreateMailboxRequest,
      Mailbox> METHOD_CREATE_MAILBOX =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "CreateMailbox"), b_2.a(CreateMailboxRequest.getDefaultInstance()), b_2.a(Mailbox.getDefaultInstance()));
  public static final k<JoinMailboxRequest,
      Mailbox> METHOD_JOIN_MAILBOX =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "JoinMailbox"), b_2.a(JoinMailboxRequest.getDefaultInstance()), b_2.a(Mailbox.getDefaultInstance()));
  public static final k<UpdateMailboxRequest,
      Mailbox> METHOD_UPDATE_MAILBOX =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "UpdateMailbox"), b_2.a(UpdateMailboxRequest.getDefaultInstance()), b_2.a(Mailbox.getDefaultInstance()));
  public static final k<DeleteMailboxRequest,
      o> METHOD_DELETE_MAILBOX =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "DeleteMailbox"), b_2.a(DeleteMailboxRequest.getDefaultInstance()), b_2.a(o.b()));
  public static final k<CreateChannelRequest,
      Mailbox> METHOD_CREATE_CHANNEL =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "CreateChannel"), b_2.a(CreateChannelRequest.getDefaultInstance()), b_2.a(Mailbox.getDefaultInstance()));
  public static final k<UpdateChannelRequest,
      Mailbox> METHOD_UPDATE_CHANNEL =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "UpdateChannel"), b_2.a(UpdateChannelRequest.getDefaultInstance()), b_2.a(Mailbox.getDefaultInstance()));
  /**
   * Unlike DeleteTeam, DeleteMember, DeleteMailbox and DeleteDraft, this delete answers with a
   * Mailbox, not o. Callers of deleteChannel receive a Mailbox in every stub.
   */
  public static final k<DeleteChannelRequest,
      Mailbox> METHOD_DELETE_CHANNEL =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "DeleteChannel"), b_2.a(DeleteChannelRequest.getDefaultInstance()), b_2.a(Mailbox.getDefaultInstance()));
  public static final k<ListThreadRequest,
      ListThreadResponse> METHOD_LIST_THREAD =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ListThread"), b_2.a(ListThreadRequest.getDefaultInstance()), b_2.a(ListThreadResponse.getDefaultInstance()));
  public static final k<ListThreadItemRequest,
      ListThreadItemResponse> METHOD_LIST_THREAD_ITEM =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ListThreadItem"), b_2.a(ListThreadItemRequest.getDefaultInstance()), b_2.a(ListThreadItemResponse.getDefaultInstance()));
  /**
   * Thread here is the Thread type in this package, since it must have getDefaultInstance. Types
   * in the same package take precedence over java.lang. Any use of the platform thread class in
   * this file has to write java.lang.Thread in full.
   */
  public static final k<AssignThreadRequest,
      Thread> METHOD_ASSIGN_THREAD =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "AssignThread"), b_2.a(AssignThreadRequest.getDefaultInstance()), b_2.a(Thread.getDefaultInstance()));
  public static final k<ArchiveThreadRequest,
      Thread> METHOD_ARCHIVE_THREAD =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ArchiveThread"), b_2.a(ArchiveThreadRequest.getDefaultInstance()), b_2.a(Thread.getDefaultInstance()));
  public static final k<TrashThreadRequest,
      Thread> METHOD_TRASH_THREAD =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "TrashThread"), b_2.a(TrashThreadRequest.getDefaultInstance()), b_2.a(Thread.getDefaultInstance()));
  public static final k<ListDraftRequest,
      ListDraftResponse> METHOD_LIST_DRAFT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "ListDraft"), b_2.a(ListDraftRequest.getDefaultInstance()), b_2.a(ListDraftResponse.getDefaultInstance()));
  public static final k<CreateDraftRequest,
      Draft> METHOD_CREATE_DRAFT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "CreateDraft"), b_2.a(CreateDraftRequest.getDefaultInstance()), b_2.a(Draft.getDefaultInstance()));
  public static final k<UpdateDraftRequest,
      Draft> METHOD_UPDATE_DRAFT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "UpdateDraft"), b_2.a(UpdateDraftRequest.getDefaultInstance()), b_2.a(Draft.getDefaultInstance()));
  public static final k<DeleteDraftRequest,
      o> METHOD_DELETE_DRAFT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "DeleteDraft"), b_2.a(DeleteDraftRequest.getDefaultInstance()), b_2.a(o.b()));
  public static final k<SendReplyRequest,
      ThreadMessage> METHOD_SEND_REPLY =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "SendReply"), b_2.a(SendReplyRequest.getDefaultInstance()), b_2.a(ThreadMessage.getDefaultInstance()));
  public static final k<CreateCommentRequest,
      ThreadComment> METHOD_CREATE_COMMENT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "CreateComment"), b_2.a(CreateCommentRequest.getDefaultInstance()), b_2.a(ThreadComment.getDefaultInstance()));
  public static final k<UpdateCommentRequest,
      ThreadComment> METHOD_UPDATE_COMMENT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "UpdateComment"), b_2.a(UpdateCommentRequest.getDefaultInstance()), b_2.a(ThreadComment.getDefaultInstance()));
  /**
   * Like DeleteChannel, this delete answers with a full message, here a ThreadComment, not o. The
   * ImplBase, MethodHandlers and stub signatures all follow that type.
   */
  public static final k<DeleteCommentRequest,
      ThreadComment> METHOD_DELETE_COMMENT =
      k.a(k.b_2.UNARY, k.a("team.TeamService", "DeleteComment"), b_2.a(DeleteCommentRequest.getDefaultInstance()), b_2.a(ThreadComment.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TeamServiceStub newStub(d_2 channel) {
    // A new stub is built on each call; the returned stub starts with the options given by its
    // single-argument constructor.
    return new TeamServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TeamServiceBlockingStub newBlockingStub(
      d_2 channel) {
    return new TeamServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static TeamServiceFutureStub newFutureStub(
      d_2 channel) {
    return new TeamServiceFutureStub(channel);
  }

  /**
   * Base class for server-side implementations; every method answers "unimplemented" by default.
   */
  public static abstract class TeamServiceImplBase {

    /**
     * Each method here is the override point for one RPC. A subclass overrides only the RPCs it
     * serves, and the rest keep this body. The parameter types must match the casts in
     * MethodHandlers.invoke for the same id.
     */
    public void listTeam(ListTeamRequest request,
        g<ListTeamResponse> responseObserver) {
      f.a(METHOD_LIST_TEAM, responseObserver);
    }

    public void createTeam(CreateTeamRequest request,
        g<CreateTeamResponse> responseObserver) {
      f.a(METHOD_CREATE_TEAM, responseObserver);
    }

    public void updateTeam(UpdateTeamRequest request,
        g<Team> responseObserver) {
      f.a(METHOD_UPDATE_TEAM, responseObserver);
    }

    public void deleteTeam(DeleteTeamRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_TEAM, responseObserver);
    }

    public void listMember(ListMemberRequest request,
        g<ListMemberResponse> responseObserver) {
      f.a(METHOD_LIST_MEMBER, responseObserver);
    }

    public void joinTeam(JoinTeamRequest request,
        g<Member> responseObserver) {
      f.a(METHOD_JOIN_TEAM, responseObserver);
    }

    public void inviteMember(InviteMemberRequest request,
        g<Member> responseObserver) {
      f.a(METHOD_INVITE_MEMBER, responseObserver);
    }

    public void updateMember(UpdateMemberRequest request,
        g<Member> responseObserver) {
      f.a(METHOD_UPDATE_MEMBER, responseObserver);
    }

    public void deleteMember(DeleteMemberRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_MEMBER, responseObserver);
    }

    public void listMailbox(ListMailboxRequest request,
        g<ListMailboxResponse> responseObserver) {
      f.a(METHOD_LIST_MAILBOX, responseObserver);
    }

    public void getMailbox(GetMailboxRequest request,
        g<GetMailboxResponse> responseObserver) {
      f.a(METHOD_GET_MAILBOX, responseObserver);
    }

    public void createMailbox(CreateMailboxRequest request,
        g<Mailbox> responseObserver) {
      f.a(METHOD_CREATE_MAILBOX, responseObserver);
    }

    public void joinMailbox(JoinMailboxRequest request,
        g<Mailbox> responseObserver) {
      f.a(METHOD_JOIN_MAILBOX, responseObserver);
    }

    public void updateMailbox(UpdateMailboxRequest request,
        g<Mailbox> responseObserver) {
      f.a(METHOD_UPDATE_MAILBOX, responseObserver);
    }

    public void deleteMailbox(DeleteMailboxRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_MAILBOX, responseObserver);
    }

    public void createChannel(CreateChannelRequest request,
        g<Mailbox> responseObserver) {
      f.a(METHOD_CREATE_CHANNEL, responseObserver);
    }

    public void updateChannel(UpdateChannelRequest request,
        g<Mailbox> responseObserver) {
      f.a(METHOD_UPDATE_CHANNEL, responseObserver);
    }

    public void deleteChannel(DeleteChannelRequest request,
        g<Mailbox> responseObserver) {
      f.a(METHOD_DELETE_CHANNEL, responseObserver);
    }

    public void listThread(ListThreadRequest request,
        g<ListThreadResponse> responseObserver) {
      f.a(METHOD_LIST_THREAD, responseObserver);
    }

    public void listThreadItem(ListThreadItemRequest request,
        g<ListThreadItemResponse> responseObserver) {
      f.a(METHOD_LIST_THREAD_ITEM, responseObserver);
    }

    public void assignThread(AssignThreadRequest request,
        g<Thread> responseObserver) {
      f.a(METHOD_ASSIGN_THREAD, responseObserver);
    }

    public void archiveThread(ArchiveThreadRequest request,
        g<Thread> responseObserver) {
      f.a(METHOD_ARCHIVE_THREAD, responseObserver);
    }

    public void trashThread(TrashThreadRequest request,
        g<Thread> responseObserver) {
      f.a(METHOD_TRASH_THREAD, responseObserver);
    }

    public void listDraft(ListDraftRequest request,
        g<ListDraftResponse> responseObserver) {
      f.a(METHOD_LIST_DRAFT, responseObserver);
    }

    public void createDraft(CreateDraftRequest request,
        g<Draft> responseObserver) {
      f.a(METHOD_CREATE_DRAFT, responseObserver);
    }

    public void updateDraft(UpdateDraftRequest request,
        g<Draft> responseObserver) {
      f.a(METHOD_UPDATE_DRAFT, responseObserver);
    }

    public void deleteDraft(DeleteDraftRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_DRAFT, responseObserver);
    }

    public void sendReply(SendReplyRequest request,
        g<ThreadMessage> responseObserver) {
      f.a(METHOD_SEND_REPLY, responseObserver);
    }

    public void createComment(CreateCommentRequest request,
        g<ThreadComment> responseObserver) {
      f.a(METHOD_CREATE_COMMENT, responseObserver);
    }

    public void updateComment(UpdateCommentRequest request,
        g<ThreadComment> responseObserver) {
      f.a(METHOD_UPDATE_COMMENT, responseObserver);
    }

    public void deleteComment(DeleteCommentRequest request,
        g<ThreadComment> responseObserver) {
      f.a(METHOD_DELETE_COMMENT, responseObserver);
    }

    /**
     * Registers every RPC with a MethodHandlers that carries this instance and the RPC's id. Calls
     * are then dispatched to whatever subclass overrides exist. It is final so subclasses cannot
     * change the set of registered methods. Each entry pairs a METHOD_ descriptor with the
     * METHODID of the same name, and the invoke switch relies on that pairing.
     */
    public final n bindService() {
      // The builder is seeded with getServiceDescriptor(). Its method list has to agree with the
      // .a(...) entries that follow, so a new RPC must be added in both places.
      return n.a(getServiceDescriptor())
              .a(
                METHOD_LIST_TEAM,
                f.a(
                  new MethodHandlers<
                    ListTeamRequest,
                    ListTeamResponse>(
                      this, METHODID_LIST_TEAM)))
              .a(
                METHOD_CREATE_TEAM,
                f.a(
                  new MethodHandlers<
                    CreateTeamRequest,
                    CreateTeamResponse>(
                      this, METHODID_CREATE_TEAM)))
              .a(
                METHOD_UPDATE_TEAM,
                f.a(
                  new MethodHandlers<
                    UpdateTeamRequest,
                    Team>(
                      this, METHODID_UPDATE_TEAM)))
              .a(
                METHOD_DELETE_TEAM,
                f.a(
                  new MethodHandlers<
                    DeleteTeamRequest,
                    o>(
                      this, METHODID_DELETE_TEAM)))
              .a(
                METHOD_LIST_MEMBER,
                f.a(
                  new MethodHandlers<
                    ListMemberRequest,
                    ListMemberResponse>(
                      this, METHODID_LIST_MEMBER)))
              .a(
                METHOD_JOIN_TEAM,
                f.a(
                  new MethodHandlers<
                    JoinTeamRequest,
                    Member>(
                      this, METHODID_JOIN_TEAM)))
              .a(
                METHOD_INVITE_MEMBER,
                f.a(
                  new MethodHandlers<
                    InviteMemberRequest,
                    Member>(
                      this, METHODID_INVITE_MEMBER)))
              .a(
                METHOD_UPDATE_MEMBER,
                f.a(
                  new MethodHandlers<
                    UpdateMemberRequest,
                    Member>(
                      this, METHODID_UPDATE_MEMBER)))
              .a(
                METHOD_DELETE_MEMBER,
                f.a(
                  new MethodHandlers<
                    DeleteMemberRequest,
                    o>(
                      this, METHODID_DELETE_MEMBER)))
              .a(
                METHOD_LIST_MAILBOX,
                f.a(
                  new MethodHandlers<
                    ListMailboxRequest,
                    ListMailboxResponse>(
                      this, METHODID_LIST_MAILBOX)))
              .a(
                METHOD_GET_MAILBOX,
                f.a(
                  new MethodHandlers<
                    GetMailboxRequest,
                    GetMailboxResponse>(
                      this, METHODID_GET_MAILBOX)))
              .a(
                METHOD_CREATE_MAILBOX,
                f.a(
                  new MethodHandlers<
                    CreateMailboxRequest,
                    Mailbox>(
                      this, METHODID_CREATE_MAILBOX)))
              .a(
                METHOD_JOIN_MAILBOX,
                f.a(
                  new MethodHandlers<
                    JoinMailboxRequest,
                    Mailbox>(
                      this, METHODID_JOIN_MAILBOX)))
              .a(
                METHOD_UPDATE_MAILBOX,
                f.a(
                  new MethodHandlers<
                    UpdateMailboxRequest,
                    Mailbox>(
                      this, METHODID_UPDATE_MAILBOX)))
              .a(
                METHOD_DELETE_MAILBOX,
                f.a(
                  new MethodHandlers<
                    DeleteMailboxRequest,
                    o>(
                      this, METHODID_DELETE_MAILBOX)))
              .a(
                METHOD_CREATE_CHANNEL,
                f.a(
                  new MethodHandlers<
                    CreateChannelRequest,
                    Mailbox>(
                      this, METHODID_CREATE_CHANNEL)))
              .a(
                METHOD_UPDATE_CHANNEL,
                f.a(
                  new MethodHandlers<
                    UpdateChannelRequest,
                    Mailbox>(
                      this, METHODID_UPDATE_CHANNEL)))
              .a(
                METHOD_DELETE_CHANNEL,
                f.a(
                  new MethodHandlers<
                    DeleteChannelRequest,
                    Mailbox>(
                      this, METHODID_DELETE_CHANNEL)))
              .a(
                METHOD_LIST_THREAD,
                f.a(
                  new MethodHandlers<
                    ListThreadRequest,
                    ListThreadResponse>(
                      this, METHODID_LIST_THREAD)))
              .a(
                METHOD_LIST_THREAD_ITEM,
                f.a(
                  new MethodHandlers<
                    ListThreadItemRequest,
                    ListThreadItemResponse>(
                      this, METHODID_LIST_THREAD_ITEM)))
              .a(
                METHOD_ASSIGN_THREAD,
                f.a(
                  new MethodHandlers<
                    AssignThreadRequest,
                    Thread>(
                      this, METHODID_ASSIGN_THREAD)))
              .a(
                METHOD_ARCHIVE_THREAD,
                f.a(
                  new MethodHandlers<
                    ArchiveThreadRequest,
                    Thread>(
                      this, METHODID_ARCHIVE_THREAD)))
              .a(
                METHOD_TRASH_THREAD,
                f.a(
                  new MethodHandlers<
                    TrashThreadRequest,
                    Thread>(
                      this, METHODID_TRASH_THREAD)))
              .a(
                METHOD_LIST_DRAFT,
                f.a(
                  new MethodHandlers<
                    ListDraftRequest,
                    ListDraftResponse>(
                      this, METHODID_LIST_DRAFT)))
              .a(
                METHOD_CREATE_DRAFT,
                f.a(
                  new MethodHandlers<
                    CreateDraftRequest,
                    Draft>(
                      this, METHODID_CREATE_DRAFT)))
              .a(
                METHOD_UPDATE_DRAFT,
                f.a(
                  new MethodHandlers<
                    UpdateDraftRequest,
                    Draft>(
                      this, METHODID_UPDATE_DRAFT)))
              .a(
                METHOD_DELETE_DRAFT,
                f.a(
                  new MethodHandlers<
                    DeleteDraftRequest,
                    o>(
                      this, METHODID_DELETE_DRAFT)))
              .a(
                METHOD_SEND_REPLY,
                f.a(
                  new MethodHandlers<
                    SendReplyRequest,
                    ThreadMessage>(
                      this, METHODID_SEND_REPLY)))
              .a(
                METHOD_CREATE_COMMENT,
                f.a(
                  new MethodHandlers<
                    CreateCommentRequest,
                    ThreadComment>(
                      this, METHODID_CREATE_COMMENT)))
              .a(
                METHOD_UPDATE_COMMENT,
                f.a(
                  new MethodHandlers<
                    UpdateCommentRequest,
                    ThreadComment>(
                      this, METHODID_UPDATE_COMMENT)))
              .a(
                METHOD_DELETE_COMMENT,
                f.a(
                  new MethodHandlers<
                    DeleteCommentRequest,
                    ThreadComment>(
                      this, METHODID_DELETE_COMMENT))).a();
    }
  }

  /**
   * Callback-style client. Each method starts a new call on the channel and returns without a
   * result; the response arrives through responseObserver.
   */
  public static final class TeamServiceStub extends a_2<TeamServiceStub> {
    private TeamServiceStub(d_2 channel) {
      super(channel);
    }

    private TeamServiceStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of this same type with the given channel and options, and leaves this
     * instance as it was. Keeping the return type TeamServiceStub lets a copy with changed options
     * still offer the methods below.
     */
    @java.lang.Override
    protected TeamServiceStub build(d_2 channel,
        c_2 callOptions) {
      return new TeamServiceStub(channel, callOptions);
    }

    /**
     * getCallOptions() is read at call time. The options in force are those of this stub instance
     * when the method runs, and a new call object is made for every invocation.
     */
    public void listTeam(ListTeamRequest request,
        g<ListTeamResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_TEAM, getCallOptions()), request, responseObserver);
    }

    public void createTeam(CreateTeamRequest request,
        g<CreateTeamResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_TEAM, getCallOptions()), request, responseObserver);
    }

    public void updateTeam(UpdateTeamRequest request,
        g<Team> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_TEAM, getCallOptions()), request, responseObserver);
    }

    public void deleteTeam(DeleteTeamRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_TEAM, getCallOptions()), request, responseObserver);
    }

    public void listMember(ListMemberRequest request,
        g<ListMemberResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void joinTeam(JoinTeamRequest request,
        g<Member> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_JOIN_TEAM, getCallOptions()), request, responseObserver);
    }

    public void inviteMember(InviteMemberRequest request,
        g<Member> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_INVITE_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void updateMember(UpdateMemberRequest request,
        g<Member> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void deleteMember(DeleteMemberRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_MEMBER, getCallOptions()), request, responseObserver);
    }

    public void listMailbox(ListMailboxRequest request,
        g<ListMailboxResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void getMailbox(GetMailboxRequest request,
        g<GetMailboxResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void createMailbox(CreateMailboxRequest request,
        g<Mailbox> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void joinMailbox(JoinMailboxRequest request,
        g<Mailbox> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_JOIN_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void updateMailbox(UpdateMailboxRequest request,
        g<Mailbox> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void deleteMailbox(DeleteMailboxRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_MAILBOX, getCallOptions()), request, responseObserver);
    }

    public void createChannel(CreateChannelRequest request,
        g<Mailbox> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_CHANNEL, getCallOptions()), request, responseObserver);
    }

    public void updateChannel(UpdateChannelRequest request,
        g<Mailbox> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_CHANNEL, getCallOptions()), request, responseObserver);
    }

    public void deleteChannel(DeleteChannelRequest request,
        g<Mailbox> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_CHANNEL, getCallOptions()), request, responseObserver);
    }

    public void listThread(ListThreadRequest request,
        g<ListThreadResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_THREAD, getCallOptions()), request, responseObserver);
    }

    public void listThreadItem(ListThreadItemRequest request,
        g<ListThreadItemResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_THREAD_ITEM, getCallOptions()), request, responseObserver);
    }

    public void assignThread(AssignThreadRequest request,
        g<Thread> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_ASSIGN_THREAD, getCallOptions()), request, responseObserver);
    }

    public void archiveThread(ArchiveThreadRequest request,
        g<Thread> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_ARCHIVE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void trashThread(TrashThreadRequest request,
        g<Thread> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_TRASH_THREAD, getCallOptions()), request, responseObserver);
    }

    public void listDraft(ListDraftRequest request,
        g<ListDraftResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void createDraft(CreateDraftRequest request,
        g<Draft> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void updateDraft(UpdateDraftRequest request,
        g<Draft> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void deleteDraft(DeleteDraftRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void sendReply(SendReplyRequest request,
        g<ThreadMessage> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_REPLY, getCallOptions()), request, responseObserver);
    }

    public void createComment(CreateCommentRequest request,
        g<ThreadComment> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_COMMENT, getCallOptions()), request, responseObserver);
    }

    public void updateComment(UpdateCommentRequest request,
        g<ThreadComment> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_COMMENT, getCallOptions()), request, responseObserver);
    }

    public void deleteComment(DeleteCommentRequest request,
        g<ThreadComment> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_COMMENT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client. Each method returns the response message directly instead of taking an
   * observer. Unlike the other two stubs, it hands the channel itself to the helper, not a call
   * object made here.
   */
  public static final class TeamServiceBlockingStub extends a_2<TeamServiceBlockingStub> {
    private TeamServiceBlockingStub(d_2 channel) {
      super(channel);
    }

    private TeamServiceBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same contract as TeamServiceStub.build: a new blocking stub with the given options; this
     * instance is unchanged.
     */
    @java.lang.Override
    protected TeamServiceBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new TeamServiceBlockingStub(channel, callOptions);
    }

    /**
     * The request goes out with this stub's current call options; every invocation is a separate
     * call.
     */
    public ListTeamResponse listTeam(ListTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_TEAM, getCallOptions(), request);
    }

    public CreateTeamResponse createTeam(CreateTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_TEAM, getCallOptions(), request);
    }

    public Team updateTeam(UpdateTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_TEAM, getCallOptions(), request);
    }

    public o deleteTeam(DeleteTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_TEAM, getCallOptions(), request);
    }

    public ListMemberResponse listMember(ListMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_MEMBER, getCallOptions(), request);
    }

    public Member joinTeam(JoinTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_JOIN_TEAM, getCallOptions(), request);
    }

    public Member inviteMember(InviteMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_INVITE_MEMBER, getCallOptions(), request);
    }

    public Member updateMember(UpdateMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_MEMBER, getCallOptions(), request);
    }

    public o deleteMember(DeleteMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_MEMBER, getCallOptions(), request);
    }

    public ListMailboxResponse listMailbox(ListMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_MAILBOX, getCallOptions(), request);
    }

    public GetMailboxResponse getMailbox(GetMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_MAILBOX, getCallOptions(), request);
    }

    public Mailbox createMailbox(CreateMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_MAILBOX, getCallOptions(), request);
    }

    public Mailbox joinMailbox(JoinMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_JOIN_MAILBOX, getCallOptions(), request);
    }

    public Mailbox updateMailbox(UpdateMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_MAILBOX, getCallOptions(), request);
    }

    public o deleteMailbox(DeleteMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_MAILBOX, getCallOptions(), request);
    }

    public Mailbox createChannel(CreateChannelRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_CHANNEL, getCallOptions(), request);
    }

    public Mailbox updateChannel(UpdateChannelRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_CHANNEL, getCallOptions(), request);
    }

    public Mailbox deleteChannel(DeleteChannelRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_CHANNEL, getCallOptions(), request);
    }

    public ListThreadResponse listThread(ListThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_THREAD, getCallOptions(), request);
    }

    public ListThreadItemResponse listThreadItem(ListThreadItemRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_THREAD_ITEM, getCallOptions(), request);
    }

    public Thread assignThread(AssignThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_ASSIGN_THREAD, getCallOptions(), request);
    }

    public Thread archiveThread(ArchiveThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_ARCHIVE_THREAD, getCallOptions(), request);
    }

    public Thread trashThread(TrashThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_TRASH_THREAD, getCallOptions(), request);
    }

    public ListDraftResponse listDraft(ListDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_DRAFT, getCallOptions(), request);
    }

    public Draft createDraft(CreateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_DRAFT, getCallOptions(), request);
    }

    public Draft updateDraft(UpdateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_DRAFT, getCallOptions(), request);
    }

    public o deleteDraft(DeleteDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_DRAFT, getCallOptions(), request);
    }

    public ThreadMessage sendReply(SendReplyRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEND_REPLY, getCallOptions(), request);
    }

    public ThreadComment createComment(CreateCommentRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_COMMENT, getCallOptions(), request);
    }

    public ThreadComment updateComment(UpdateCommentRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_COMMENT, getCallOptions(), request);
    }

    public ThreadComment deleteComment(DeleteCommentRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_COMMENT, getCallOptions(), request);
    }
  }

  /**
   * Future-style client. Each method starts a new call and returns an e_2 typed to the response
   * message, and takes no observer.
   */
  public static final class TeamServiceFutureStub extends a_2<TeamServiceFutureStub> {
    private TeamServiceFutureStub(d_2 channel) {
      super(channel);
    }

    private TeamServiceFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same contract as the other stubs' build: a new future stub with the given options; this
     * instance is unchanged.
     */
    @java.lang.Override
    protected TeamServiceFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new TeamServiceFutureStub(channel, callOptions);
    }

    /**
     * A new call object is made for each invocation, so two invocations never share one call.
     */
    public e_2<ListTeamResponse> listTeam(
        ListTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_TEAM, getCallOptions()), request);
    }

    public e_2<CreateTeamResponse> createTeam(
        CreateTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_TEAM, getCallOptions()), request);
    }

    public e_2<Team> updateTeam(
        UpdateTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_TEAM, getCallOptions()), request);
    }

    public e_2<o> deleteTeam(
        DeleteTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_TEAM, getCallOptions()), request);
    }

    public e_2<ListMemberResponse> listMember(
        ListMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_MEMBER, getCallOptions()), request);
    }

    public e_2<Member> joinTeam(
        JoinTeamRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_JOIN_TEAM, getCallOptions()), request);
    }

    public e_2<Member> inviteMember(
        InviteMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_INVITE_MEMBER, getCallOptions()), request);
    }

    public e_2<Member> updateMember(
        UpdateMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_MEMBER, getCallOptions()), request);
    }

    public e_2<o> deleteMember(
        DeleteMemberRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_MEMBER, getCallOptions()), request);
    }

    public e_2<ListMailboxResponse> listMailbox(
        ListMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_MAILBOX, getCallOptions()), request);
    }

    public e_2<GetMailboxResponse> getMailbox(
        GetMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_MAILBOX, getCallOptions()), request);
    }

    public e_2<Mailbox> createMailbox(
        CreateMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_MAILBOX, getCallOptions()), request);
    }

    public e_2<Mailbox> joinMailbox(
        JoinMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_JOIN_MAILBOX, getCallOptions()), request);
    }

    public e_2<Mailbox> updateMailbox(
        UpdateMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_MAILBOX, getCallOptions()), request);
    }

    public e_2<o> deleteMailbox(
        DeleteMailboxRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_MAILBOX, getCallOptions()), request);
    }

    public e_2<Mailbox> createChannel(
        CreateChannelRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_CHANNEL, getCallOptions()), request);
    }

    public e_2<Mailbox> updateChannel(
        UpdateChannelRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_CHANNEL, getCallOptions()), request);
    }

    public e_2<Mailbox> deleteChannel(
        DeleteChannelRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_CHANNEL, getCallOptions()), request);
    }

    public e_2<ListThreadResponse> listThread(
        ListThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_THREAD, getCallOptions()), request);
    }

    public e_2<ListThreadItemResponse> listThreadItem(
        ListThreadItemRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_THREAD_ITEM, getCallOptions()), request);
    }

    public e_2<Thread> assignThread(
        AssignThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_ASSIGN_THREAD, getCallOptions()), request);
    }

    public e_2<Thread> archiveThread(
        ArchiveThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_ARCHIVE_THREAD, getCallOptions()), request);
    }

    public e_2<Thread> trashThread(
        TrashThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_TRASH_THREAD, getCallOptions()), request);
    }

    public e_2<ListDraftResponse> listDraft(
        ListDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_DRAFT, getCallOptions()), request);
    }

    public e_2<Draft> createDraft(
        CreateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request);
    }

    public e_2<Draft> updateDraft(
        UpdateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request);
    }

    public e_2<o> deleteDraft(
        DeleteDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_DRAFT, getCallOptions()), request);
    }

    public e_2<ThreadMessage> sendReply(
        SendReplyRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_REPLY, getCallOptions()), request);
    }

    public e_2<ThreadComment> createComment(
        CreateCommentRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_COMMENT, getCallOptions()), request);
    }

    public e_2<ThreadComment> updateComment(
        UpdateCommentRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_COMMENT, getCallOptions()), request);
    }

    public e_2<ThreadComment> deleteComment(
        DeleteCommentRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_COMMENT, getCallOptions()), request);
    }
  }

  /**
   * Ids for the invoke switch. They must be compile-time constants to serve as case labels, and
   * they must be distinct or the switch will not compile. The values run 0 to 30 in the same order
   * as the descriptors. Only their distinctness and their pairing in bindService matter to the
   * dispatch.
   */
  private static final int METHODID_LIST_TEAM = 0;
  private static final int METHODID_CREATE_TEAM = 1;
  private static final int METHODID_UPDATE_TEAM = 2;
  private static final int METHODID_DELETE_TEAM = 3;
  private static final int METHODID_LIST_MEMBER = 4;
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
  private static final int METHODID_DELETE_COMMENT = 30;

  /**
   * One instance per RPC, created only in bindService. It adapts a single id to the matching
   * TeamServiceImplBase method. It implements both handler interfaces, but only the unary one does
   * any work.
   */
  private static class MethodHandlers<Req, Resp> implements
      f.a_2<Req, Resp>,
      f.b_2<Req, Resp> {
    /**
     * Both fields are final, so a handler always routes to the same implementation and method for
     * its whole life.
     */
    private final TeamServiceImplBase serviceImpl;
    private final int methodId;

    /**
     * serviceImpl is the instance whose bindService ran, so calls reach that subclass's overrides.
     * methodId must be one of the METHODID constants, or invoke throws AssertionError.
     */
    public MethodHandlers(TeamServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch. The request and observer arrive under the generic types Req and Resp and are
     * cast to the concrete types of the RPC chosen by methodId.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, g<Resp> responseObserver) {
      // Routes on the fixed methodId instead of using one handler class per RPC. The casts in each
      // case depend on bindService pairing every id with the descriptor of the same RPC, whose
      // request and response types match that case. If an id is paired with another descriptor,
      // the cast fails at call time, not at compile time.
      switch (methodId) {
        case METHODID_LIST_TEAM:
          serviceImpl.listTeam((ListTeamRequest) request,
              (g<ListTeamResponse>) responseObserver);
          break;
        case METHODID_CREATE_TEAM:
          serviceImpl.createTeam((CreateTeamRequest) request,
              (g<CreateTeamResponse>) responseObserver);
          break;
        // UpdateTeam answers with a Team, not a response wrapper like ListTeam and CreateTeam.
        case METHODID_UPDATE_TEAM:
          serviceImpl.updateTeam((UpdateTeamRequest) request,
              (g<Team>) responseObserver);
          break;
        case METHODID_DELETE_TEAM:
          serviceImpl.deleteTeam((DeleteTeamRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_LIST_MEMBER:
          serviceImpl.listMember((ListMemberRequest) request,
              (g<ListMemberResponse>) responseObserver);
          break;
        case METHODID_JOIN_TEAM:
          serviceImpl.joinTeam((JoinTeamRequest) request,
              (g<Member>) responseObserver);
          break;
        case METHODID_INVITE_MEMBER:
          serviceImpl.inviteMember((InviteMemberRequest) request,
              (g<Member>) responseObserver);
          break;
        case METHODID_UPDATE_MEMBER:
          serviceImpl.updateMember((UpdateMemberRequest) request,
              (g<Member>) responseObserver);
          break;
        case METHODID_DELETE_MEMBER:
          serviceImpl.deleteMember((DeleteMemberRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_LIST_MAILBOX:
          serviceImpl.listMailbox((ListMailboxRequest) request,
              (g<ListMailboxResponse>) responseObserver);
          break;
        case METHODID_GET_MAILBOX:
          serviceImpl.getMailbox((GetMailboxRequest) request,
              (g<GetMailboxResponse>) responseObserver);
          break;
        case METHODID_CREATE_MAILBOX:
          serviceImpl.createMailbox((CreateMailboxRequest) request,
              (g<Mailbox>) responseObserver);
          break;
        case METHODID_JOIN_MAILBOX:
          serviceImpl.joinMailbox((JoinMailboxRequest) request,
              (g<Mailbox>) responseObserver);
          break;
        case METHODID_UPDATE_MAILBOX:
          serviceImpl.updateMailbox((UpdateMailboxRequest) request,
              (g<Mailbox>) responseObserver);
          break;
        case METHODID_DELETE_MAILBOX:
          serviceImpl.deleteMailbox((DeleteMailboxRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_CREATE_CHANNEL:
          serviceImpl.createChannel((CreateChannelRequest) request,
              (g<Mailbox>) responseObserver);
          break;
        case METHODID_UPDATE_CHANNEL:
          serviceImpl.updateChannel((UpdateChannelRequest) request,
              (g<Mailbox>) responseObserver);
          break;
        // Cast to g<Mailbox> to match the DeleteChannel descriptor, not g<o> as in the other
        // delete cases.
        case METHODID_DELETE_CHANNEL:
          serviceImpl.deleteChannel((DeleteChannelRequest) request,
              (g<Mailbox>) responseObserver);
          break;
        case METHODID_LIST_THREAD:
          serviceImpl.listThread((ListThreadRequest) request,
              (g<ListThreadResponse>) responseObserver);
          break;
        case METHODID_LIST_THREAD_ITEM:
          serviceImpl.listThreadItem((ListThreadItemRequest) request,
              (g<ListThreadItemResponse>) responseObserver);
          break;
        case METHODID_ASSIGN_THREAD:
          serviceImpl.assignThread((AssignThreadRequest) request,
              (g<Thread>) responseObserver);
          break;
        case METHODID_ARCHIVE_THREAD:
          serviceImpl.archiveThread((ArchiveThreadRequest) request,
              (g<Thread>) responseObserver);
          break;
        case METHODID_TRASH_THREAD:
          serviceImpl.trashThread((TrashThreadRequest) request,
              (g<Thread>) responseObserver);
          break;
        case METHODID_LIST_DRAFT:
          serviceImpl.listDraft((ListDraftRequest) request,
              (g<ListDraftResponse>) responseObserver);
          break;
        case METHODID_CREATE_DRAFT:
          serviceImpl.createDraft((CreateDraftRequest) request,
              (g<Draft>) responseObserver);
          break;
        case METHODID_UPDATE_DRAFT:
          serviceImpl.updateDraft((UpdateDraftRequest) request,
              (g<Draft>) responseObserver);
          break;
        case METHODID_DELETE_DRAFT:
          serviceImpl.deleteDraft((DeleteDraftRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_SEND_REPLY:
          serviceImpl.sendReply((SendReplyRequest) request,
              (g<ThreadMessage>) responseObserver);
          break;
        case METHODID_CREATE_COMMENT:
          serviceImpl.createComment((CreateCommentRequest) request,
              (g<ThreadComment>) responseObserver);
          break;
        case METHODID_UPDATE_COMMENT:
          serviceImpl.updateComment((UpdateCommentRequest) request,
              (g<ThreadComment>) responseObserver);
          break;
        // Cast to g<ThreadComment> to match the DeleteComment descriptor, not g<o>.
        case METHODID_DELETE_COMMENT:
          serviceImpl.deleteComment((DeleteCommentRequest) request,
              (g<ThreadComment>) responseObserver);
          break;
        // Reached only for an id that has no case. bindService passes only METHODID constants that
        // all have a case here, so this branch marks an id added without a matching case.
        default:
          throw new AssertionError();
      }
    }

    // All methods are unary, so no streaming-request handler exists.
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public g<Req> invoke(
        g<Resp> responseObserver) {
      // This switch has no case, so this method always throws. It must never be paired with a
      // descriptor of a streaming-request kind. Every descriptor in this class is built with
      // k.b_2.UNARY.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Must stay volatile. It is read outside the lock in getServiceDescriptor, and without volatile
   * a thread could see a non-null reference before the writes that built the object are visible to
   * it.
   */
  private static volatile io.a.o serviceDescriptor;

  public static io.a.o getServiceDescriptor() {
    // Read the volatile field once into a local. After the first build, the common path costs a
    // single volatile read and takes no lock.
    io.a.o result = serviceDescriptor;
    if (result == null) {
      // Locks on the class object itself. Any other code that synchronizes on
      // TeamServiceGrpc.class will wait behind the first build here, and this build will wait
      // behind it.
      synchronized (TeamServiceGrpc.class) {
        // Check again under the lock. Two threads can both see null above, and only the first to
        // get the lock may build. The second then returns the same instance.
        result = serviceDescriptor;
        if (result == null) {
          // Assigns the field and the local in one statement, so this thread returns the very
          // object it published. Methods are added in the same order as their declarations above.
          // A new RPC must be added here as well as in bindService, or the two will list different
          // method sets.
          serviceDescriptor = result = io.a.o.a(SERVICE_NAME)
              .a(METHOD_LIST_TEAM)
              .a(METHOD_CREATE_TEAM)
              .a(METHOD_UPDATE_TEAM)
              .a(METHOD_DELETE_TEAM)
              .a(METHOD_LIST_MEMBER)
              .a(METHOD_JOIN_TEAM)
              .a(METHOD_INVITE_MEMBER)
              .a(METHOD_UPDATE_MEMBER)
              .a(METHOD_DELETE_MEMBER)
              .a(METHOD_LIST_MAILBOX)
              .a(METHOD_GET_MAILBOX)
              .a(METHOD_CREATE_MAILBOX)
              .a(METHOD_JOIN_MAILBOX)
              .a(METHOD_UPDATE_MAILBOX)
              .a(METHOD_DELETE_MAILBOX)
              .a(METHOD_CREATE_CHANNEL)
              .a(METHOD_UPDATE_CHANNEL)
              .a(METHOD_DELETE_CHANNEL)
              .a(METHOD_LIST_THREAD)
              .a(METHOD_LIST_THREAD_ITEM)
              .a(METHOD_ASSIGN_THREAD)
              .a(METHOD_ARCHIVE_THREAD)
              .a(METHOD_TRASH_THREAD)
              .a(METHOD_LIST_DRAFT)
              .a(METHOD_CREATE_DRAFT)
              .a(METHOD_UPDATE_DRAFT)
              .a(METHOD_DELETE_DRAFT)
              .a(METHOD_SEND_REPLY)
              .a(METHOD_CREATE_COMMENT)
              .a(METHOD_UPDATE_COMMENT)
              .a(METHOD_DELETE_COMMENT)
              .a();
        }
      }
    }
    // Returns the local and does not read the field again, which keeps the fast path to the one
    // volatile read above.
    return result;
  }
}
