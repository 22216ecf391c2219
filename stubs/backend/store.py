"""In-memory state of the backend stand-in (see server.py): users, tokens, posts, follows,
messages, notifications, stories, live streams and uploaded files, and the JSON shapes the
app's networklayer entities read. Nothing is written to disk."""
import datetime
import json
import os
import re
import secrets
import threading

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


class ApiError(Exception):
    """A business error: answered with HTTP 200 and {"error": {"code", "message": "<code>-<text>"}}."""

    def __init__(self, code, text):
        super().__init__(text)
        self.code, self.text = code, text


class Unauthorized(Exception):
    """No valid Authorization token: answered with HTTP 401 (the app logs out)."""


HASHTAG_RE = re.compile(r"#(\w+)", re.UNICODE)
MENTION_RE = re.compile(r"@(\w+)", re.UNICODE)
SERVER_TZ = datetime.timezone(datetime.timedelta(hours=3))  # the backend's clock (the app reads times as GMT+3)
# Notification kinds: (notiCategoryId, categoryName, the NotificationInteractions setting that gates it)
KINDS = {
    "follow": (1, "follow", "follow"), "postLike": (2, "postLike", "postLikes"),
    "postReply": (3, "postReply", "postComments"), "postRepost": (4, "postRepost", "postRepost"),
    "mention": (5, "mention", "mention"), "storyLike": (7, "storyLike", "storyLikes"),
    "followAccepted": (8, "followAccepted", "inviteAccepted"), "followRequest": (9, "followRequest", "follow"),
    "liveStream": (10, "liveStream", "liveStream"),
}
NOTIFICATION_KEYS = ["liveStream", "message", "storyLikes", "follow", "inviteAccepted", "postLikes",
                     "postComments", "postRepost", "mention", "allNotifications"]


class Store:
    def __init__(self, base_url):
        self.lock = threading.RLock()
        self.base_url = base_url
        self.categories = load("categories.json")
        self.languages = load("languages.json")
        self.texts = load("texts.json")
        self.version = load("version.json")
        self.agreements = [dict(a, path=base_url + a["path"]) for a in load("agreements.json")]  # pages served here
        self.places = load("places.json")
        self.dev_keys = {"MS_API_KEY": secrets.token_hex(16)}
        self.seq = {}
        self.last_ts = None
        self.users, self.tokens = {}, {}        # id -> user; authToken -> user id
        self.otps, self.resets = {}, {}          # email -> code; reset token -> {...}
        self.follows, self.pending = set(), {}   # (follower, followee); (follower, followee) -> notification id
        self.mutes, self.blocks = set(), set()   # (user, other)
        self.posts, self.hashtags = {}, {}       # id -> post; name -> id
        self.messages, self.notifications = [], {}
        self.stories, self.streams = {}, {}
        self.subs = {}                           # user id -> set of kafe ids
        self.files = {}                          # name -> (content type, bytes)

    # ---- helpers ----------------------------------------------------------------------
    def next_id(self, kind):
        self.seq[kind] = self.seq.get(kind, 0) + 1
        return self.seq[kind]

    def now(self):
        """A strictly increasing timestamp, so beforeDate paging never skips or repeats an item. In the
        app's server form: yyyy-MM-dd HH:mm:ss at GMT+3 (the milliseconds after it, which its parse
        ignores, keep the order)."""
        t = datetime.datetime.now(SERVER_TZ).replace(tzinfo=None)
        if self.last_ts and t <= self.last_ts:
            t = self.last_ts + datetime.timedelta(milliseconds=1)
        self.last_ts = t
        return t.strftime("%Y-%m-%d %H:%M:%S.") + "%03d" % (t.microsecond // 1000)

    def language(self, code=None, lid=None):
        for l in self.languages:
            if (code and l["languageCode"] == code) or (lid is not None and l["id"] == lid):
                return l
        return None

    def kafe(self, kid):
        return next((c for c in self.categories if c["id"] == kid), None)

    def must_agreements(self):
        return {a["id"] for a in self.agreements if a["isMust"]}

    def user_by_name(self, name):
        name = (name or "").strip().lstrip("@").lower()
        return next((u for u in self.users.values() if not u["deleted"] and
                     (u["username"].lower() == name or u["email"].lower() == name)), None)

    def user(self, uid):
        u = self.users.get(int(uid)) if str(uid).lstrip("-").isdigit() else None
        if not u or u["deleted"]:
            raise ApiError(1009, "User not found")
        return u

    def auth(self, header):
        token = (header or "").strip()
        if token.lower().startswith("bearer "):
            token = token[7:].strip()
        uid = self.tokens.get(token)
        if uid is None or self.users[uid]["deleted"]:
            raise Unauthorized()
        return self.users[uid]

    def issue_token(self, u):
        token = secrets.token_urlsafe(24)
        self.tokens[token] = u["id"]
        u["authToken"] = token
        return token

    def check_agreements(self, u):
        """Error 1201 while a mandatory agreement is not accepted (the app then shows the agreement sheet)."""
        if not self.must_agreements() <= u["agreements"]:
            raise ApiError(1201, "Mandatory agreements are not accepted")

    def blocked_between(self, a, b):
        return (a, b) in self.blocks or (b, a) in self.blocks

    def visible_author(self, viewer, author):
        """Whether viewer may see author's posts: not blocked, not frozen, public or followed."""
        if author["deleted"] or author["frozen"] or self.blocked_between(viewer["id"], author["id"]):
            return False
        return (not author["isPrivate"] or author["id"] == viewer["id"]
                or (viewer["id"], author["id"]) in self.follows)

    def notify(self, to_id, from_id, kind, post_id=None, pending=False):
        to = self.users.get(to_id)
        if not to or to_id == from_id or to["deleted"]:
            return None
        cid, cname, setting = KINDS[kind]
        # Per kind: 0 no one, 1 everyone, 2 only accounts the user follows; allNotifications 0 stops all.
        value = to["notifications"].get(setting, 1)
        if (value == 0 or (value == 2 and (to_id, from_id) not in self.follows)
                or to["notifications"].get("allNotifications", 1) == 0 or (to_id, from_id) in self.mutes):
            return None
        nid = self.next_id("notification")
        self.notifications[nid] = {"id": nid, "to": to_id, "from": from_id, "kind": kind, "categoryId": cid,
                                   "categoryName": cname, "postId": post_id, "createdAt": self.now(),
                                   "read": False, "pending": pending}
        return nid

    # ---- JSON shapes ------------------------------------------------------------------
    def user_json(self, u, viewer=None, private=False):
        """One user with the keys of ResponseUser, ResponseUserSettings.UserInfo and SearchUser."""
        vid = viewer["id"] if viewer else None
        followers = sum(1 for a, b in self.follows if b == u["id"])
        following = sum(1 for a, b in self.follows if a == u["id"])
        j = {
            "id": u["id"], "username": u["username"], "name": u["name"], "profileImage": u["profileImage"],
            "backgroundImage": u["backgroundImage"], "bio": u["bio"], "birthday": u["birthday"],
            "location": u["location"], "web": u["web"], "permissions": 0, "isModerator": False,
            "reputation_level": self.reputation(u)["reputationLevel"], "language": u["language"],
            "appLanguage": self.language(lid=u["languageId"]), "translateLanguage": self.language(lid=u["translateId"]),
            "followingOfUser": following, "followedByUser": followers, "followerCount": followers,
            "followingCount": following, "postCount": sum(1 for p in self.posts.values()
                                                          if p["userId"] == u["id"] and not p["deleted"]),
            "isPrivate": u["isPrivate"], "isDeleted": u["deleted"], "createdAt": u["createdAt"],
        }
        if vid is not None and vid != u["id"]:
            j.update({
                "iFollowed": (vid, u["id"]) in self.follows, "followingYou": (u["id"], vid) in self.follows,
                "isPending": (vid, u["id"]) in self.pending, "pending": (vid, u["id"]) in self.pending,
                "isBlocked": (vid, u["id"]) in self.blocks, "isBlockedYou": (u["id"], vid) in self.blocks,
                "is_muted": (vid, u["id"]) in self.mutes,
            })
        if private:
            j.update({
                "email": u["email"], "phone": u["phone"], "oldPhone": u["phone"], "phoneConfirmed": u["phoneConfirmed"],
                "gender": u["gender"], "authToken": u.get("authToken"), "saveToken": u["saveToken"],
                "updateToken": u["saveToken"], "send_notification": u["sendNotification"],
                "notification": u["sendNotification"], "private_profile": u["isPrivate"],
                "private_messages": u["privateMessage"], "private_message": u["privateMessage"],
                "autoplay_video": u["autoplayVideo"], "onboardingVisited": u["onboarded"],
                "notificationInteractions": dict(u["notifications"]),
                "agreements": sorted(u["agreements"]),
            })
        return j

    def reputation(self, u):
        mine = [p for p in self.posts.values() if p["userId"] == u["id"] and not p["deleted"]]
        received_likes = sum(len(p["likes"]) for p in mine)
        received_replies = sum(1 for p in self.posts.values() if not p["deleted"] and p["replyId"]
                               and self.posts.get(p["replyId"], {}).get("userId") == u["id"])
        sent_replies = sum(1 for p in mine if p["replyId"])
        reposts = sum(1 for p in mine if p["repostId"])
        refs = sum(1 for x in self.users.values() if (x["referenceBy"] or "").lower() == u["username"].lower())
        reports = sum(len(p["reports"]) for p in mine)
        cat_reports = sum(len(p["categoryReports"]) for p in mine)
        points = (len(mine) * 1.0 + received_likes * 0.5 + received_replies * 0.5 + sent_replies * 0.2
                  + reposts * 0.3 + refs * 5.0 - reports * 2.0 - cat_reports * 1.0)
        level = 1 if points < 10 else 2 if points < 50 else 3 if points < 200 else 4
        return {"reputationLevel": level, "reputationPoint": points, "referencePoint": refs * 5.0,
                "postPoint": float(len(mine)), "receivedComment": received_replies * 0.5,
                "sendedComment": sent_replies * 0.2, "repostPoint": reposts * 0.3,
                "receivedLikes": received_likes * 0.5, "categoryReportTotal": float(cat_reports),
                "commonReportTotal": float(reports)}

    def post_json(self, p, viewer, depth=0):
        """A post as ResponseCafeFeed.CafeFeed; reposted and replied-to posts are nested once."""
        if p["deleted"]:
            return {"id": p["id"], "isDeleted": True, "createdAt": p["createdAt"], "beforeDate": p["createdAt"]}
        vid = viewer["id"]
        author = self.users[p["userId"]]
        kafe = self.kafe(p["kafeId"])
        j = {
            "id": p["id"], "post": p["text"], "location": p["location"], "kafeId": p["kafeId"],
            "kafeDesc": {"id": kafe["id"], "name": kafe["name"]} if kafe else None,
            "repostId": p["repostId"], "replyId": p["replyId"], "main_post_id": self.root(p)["id"],
            "realreplyId": p["replyId"], "createdAt": p["createdAt"], "beforeDate": p["createdAt"],
            "user": self.user_json(author, viewer), "confirmed": True, "can_reply": p["canReply"],
            "likeCount": len(p["likes"]), "dislikeCount": len(p["dislikes"]),
            "repostCount": sum(1 for x in self.posts.values() if x["repostId"] == p["id"] and not x["deleted"]),
            "replyCount": sum(1 for x in self.posts.values() if x["replyId"] == p["id"] and not x["deleted"]),
            "isLiked": vid in p["likes"], "isDisliked": vid in p["dislikes"], "isReported": vid in p["reports"],
            "isReposted": any(x["repostId"] == p["id"] and x["userId"] == vid and not x["deleted"]
                              for x in self.posts.values()),
            "mentions": ",".join(p["mentions"]) or None,
            "hashTag": [{"id": self.hashtags[h], "hashtag": h} for h in p["hashtags"]],
            "fileEntries": [dict(f, id=i + 1, postId=p["id"], fileDisposition=i, createdAt=p["createdAt"])
                            for i, f in enumerate(p["files"])],
            "postLink": p["link"], "pinned": p["pinned"], "isPromoted": False, "isVisiblePromoted": False,
            "viewsCount": 0, "postDetailviewsCount": 0, "postToProfileViewsCount": 0,
            "isRightReplyPost": False, "isNFT": p["id"] in load("nft.json"), "language": p["language"], "isDeleted": False,
            "isSurvey": p["survey"] is not None,
        }
        if p["replyId"] and depth == 0 and p["replyId"] in self.posts:
            parent = self.posts[p["replyId"]]
            j["reply_post"] = self.post_json(parent, viewer, 1)
            j["replyPostUser"] = self.user_json(self.users[parent["userId"]], viewer)
        if p["repostId"] and depth < 2 and p["repostId"] in self.posts:
            j["reposted"] = self.post_json(self.posts[p["repostId"]], viewer, depth + 1)
        if p["survey"]:
            s = p["survey"]
            total = len(s["votes"])
            # every viewer gets the counts: the app hides them itself until they may be shown
            opts = []
            for o in s["options"]:
                n = sum(1 for v in s["votes"].values() if v == o["order"])
                opts.append({"order": o["order"], "text": o.get("text"), "imageUrl": o.get("imageUrl"),
                             "count": n, "percent": round(100.0 * n / total, 1) if total else 0.0})
            # userAnswer: the order voted, 0 while the viewer has not voted (what the app reads)
            j["postSurvey"] = {"question": s["question"], "endDate": s["endDate"], "options": opts,
                               "userAnswer": s["votes"].get(vid, 0), "showBeforeResult": s["showBeforeResult"],
                               "totalCount": total}
        return j

    def root(self, p):
        seen = set()
        while p["replyId"] and p["replyId"] in self.posts and p["id"] not in seen:
            seen.add(p["id"])
            p = self.posts[p["replyId"]]
        return p

    def story_json(self, s, viewer):
        u = self.users[s["userId"]]
        kafe = self.kafe(s["kafeId"])
        return {"id": s["id"], "uuid": s["uuid"], "createdAt": s["createdAt"], "beforeDate": s["createdAt"],
                "kafeId": s["kafeId"], "kafeDesc": {"id": kafe["id"], "name": kafe["name"]} if kafe else None,
                "likeCount": len(s["likes"]), "dislikeCount": len(s["dislikes"]),
                "isLiked": viewer["id"] in s["likes"], "isDisliked": viewer["id"] in s["dislikes"],
                "isReported": viewer["id"] in s["reports"], "url": s["url"] or None, "confirmed": True,
                "fileEntriesStories": [dict(f, id=i + 1, storyId=s["id"], createdAt=s["createdAt"],
                                            updatedAt=s["createdAt"]) for i, f in enumerate(s["files"])],
                "user": self.user_json(u, viewer), "viewsCount": 0, "isShownStory": None,
                "canReply": False, "pinned": False, "isPromoted": False, "isRestoryed": False}

    def stream_json(self, ls, viewer):
        return {"id": ls["id"], "userId": ls["userId"], "liveStreamUrl": ls["liveStreamUrl"],
                "liveStreamUid": ls["liveStreamUid"], "jobId": ls["jobId"], "streamLink": ls["streamLink"],
                "isDeleted": ls["stopped"], "createdAt": ls["createdAt"], "startedAt": ls["startedAt"],
                "kafeId": ls["kafeId"], "heading": ls["heading"],
                "user": self.user_json(self.users[ls["userId"]], viewer)}
