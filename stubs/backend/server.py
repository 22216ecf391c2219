#!/usr/bin/env python3
"""A stand-in for the app's backend, its file CDN and the map place search, for local runs and tests.

It serves the REST endpoints of networklayer's ApiService (under BuildConfig.BASE_URL), stores files
PUT to /cdn/<name> (AZURE_BLOB_URL) and serves them back (GET /cdn/<name>, CDN_URL), answers the
Azure Maps style place search (GET /search/poi/json, /search/fuzzy/json) over data/places.json, the
agreements' pages (GET /static/<name>, their path links) and the RTMP handshake of the live-stream
publish links (on a port of its own, rtmp_ingest), and keeps all state in memory (store.py).
Standard library only.

Start:  python3 stubs/backend/server.py [--port 8089] [--host 127.0.0.1] [--log FILE]
        (or PORT / BACKEND_LOG in the environment). Each request line and every SMS the real
        backend would send (OTP, password-reset code) are written to stderr (and to FILE if given).
"""
import argparse
import datetime
import math
import json
import logging
import mimetypes
import os
import re
import secrets
import signal
import socket
import sys
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit, unquote

from store import ApiError, Store, load, Unauthorized, HASHTAG_RE, MENTION_RE, NOTIFICATION_KEYS

log = logging.getLogger("backend")
STATIC = os.path.join(os.path.dirname(os.path.abspath(__file__)), "static")
ROUTES = {}
# Endpoints a signed-out app calls (sign up, OTP, password reset, reference data).
OPEN = {"sessions/users/savePhone", "sessions/users/updatePhoneBeforeLogin", "sessions/users/confirmOTP",
        "sessions/users/sendSMS", "sessions/users/agreementList"}


def route(method, path, bare=False):
    """Registers a handler. bare: the app reads a bare BaseResponseMessage (success = no code)."""
    def deco(fn):
        ROUTES[(method, path)] = (fn, bare)
        return fn
    return deco


def ok(data=None, message="OK"):
    return {"success": {"code": 200, "message": message}, "data": data}


def bare_ok(message="OK"):
    return {"success": {"code": 200, "message": message}}


# ---- request context -------------------------------------------------------------------------
class Ctx:
    def __init__(self, store, params, lists, headers):
        self.s, self.p, self.lists, self.headers = store, params, lists, headers
        self._me = None

    @property
    def me(self):
        if self._me is None:
            self._me = self.s.auth(self.headers.get("Authorization"))
        return self._me

    def str(self, name, default=None):
        v = self.p.get(name)
        return default if v is None else v

    def int(self, name, default=None):
        v = self.p.get(name)
        try:
            return int(float(v))
        except (TypeError, ValueError):
            return default

    def bool(self, name, default=False):
        v = self.p.get(name)
        return default if v is None else str(v).lower() in ("true", "1", "yes")

    def need(self, *names):
        for n in names:
            if not (self.p.get(n) or "").strip():
                raise ApiError(1004, "Missing field " + n)
        return [self.p[n].strip() for n in names]


def page(items, ctx, limit_default=20):
    """Offset paging (limit/offset)."""
    limit, offset = ctx.int("limit", limit_default) or limit_default, max(ctx.int("offset", 0) or 0, 0)
    return items[offset:offset + limit]


def by_date(posts, ctx, limit_default=10, bare_next=False):
    """beforeDate paging: newest first, items strictly older than beforeDate."""
    limit = ctx.int("limit", limit_default) or limit_default
    # A next-page key is an item's date plus the app's random suffix: strictly older items. A key
    # that is an item's date alone (Paging's refresh from that item) starts at that item, except on
    # the lists whose app sources page on to the bare date (bare_next: search, hashtag, category).
    key = ctx.str("beforeDate") or ""
    before, suffixed = key[:23], len(key) > 23 or bare_next
    items = sorted(posts, key=lambda p: p["createdAt"], reverse=True)
    if before:
        items = [p for p in items if p["createdAt"] < before or (not suffixed and p["createdAt"] == before)]
    return items[:limit]


def feed(ctx, posts):
    return ok([ctx.s.post_json(p, ctx.me) for p in posts])


def visible_posts(ctx, include_replies=True):
    s, me = ctx.s, ctx.me
    out = []
    for p in s.posts.values():
        if p["deleted"] or (not include_replies and p["replyId"]):
            continue
        a = s.users[p["userId"]]
        if not s.visible_author(me, a) or (me["id"], a["id"]) in s.mutes:
            continue
        out.append(p)
    return out


def i18n(ctx, posts):
    """NEARBY/COUNTRY/REGION (1-3) keep posts in the viewer's language; GLOBAL (4) or none keeps all."""
    if ctx.str("i18nFilterType") in ("1", "2", "3"):
        return [p for p in posts if p["language"] == ctx.me["language"]]
    return posts


def get_post(ctx, key):
    pid = ctx.int(key)
    p = ctx.s.posts.get(pid)
    if not p or p["deleted"]:
        raise ApiError(1010, "Post not found")
    if not ctx.s.visible_author(ctx.me, ctx.s.users[p["userId"]]):
        raise ApiError(1013, "This account is private")
    return p


def user_list(ctx, users):
    return ok([ctx.s.user_json(u, ctx.me) for u in page(users, ctx)])


# ---- reference data --------------------------------------------------------------------------
@route("GET", "config/getConfigTextResources")
def text_resources(ctx):
    texts = ctx.s.texts.get(ctx.str("language", "en")) or ctx.s.texts["en"]
    return ok([{"key": k, "value": v} for k, v in texts.items()])


@route("GET", "common/languages")
def languages(ctx):
    langs = ctx.s.languages
    if ctx.bool("isAppLanguage"):
        langs = [l for l in langs if l["isAppLanguage"]]
    return ok(langs)


@route("GET", "common/getVersion")
def version(ctx):
    platforms = load("version.json")["platforms"]  # read per request: a published release shows at once
    v = platforms.get(ctx.str("platform", "ANDROID"), platforms["ANDROID"])
    newer = (ctx.str("languageDate") or "") < v["languageDate"]
    return ok({"id": v["id"], "platform": ctx.str("platform", "ANDROID"), "releaseDate": v["releaseDate"],
               "releaseVersion": v["releaseVersion"], "forceUpdate": v["forceUpdate"], "isActive": True,
               "isDeleted": False, "hasNewLanguage": newer})


@route("GET", "common/getDeveloperKey")
def developer_key(ctx):
    key = ctx.str("key")
    if key not in ctx.s.dev_keys:
        raise ApiError(1022, "Unknown key")
    return ok({"id": 1, "platform": ctx.str("platform"), "key": key, "value": ctx.s.dev_keys[key],
               "isActive": True, "isDeleted": False})


@route("GET", "common/getCDNToken")
def cdn_token(ctx):
    ctx.me
    return {"success": {"code": 200, "message": "OK"}, "data": "?sv=standin&sig=" + secrets.token_hex(8)}


# ---- auth, phone, OTP ------------------------------------------------------------------------
def send_sms(store, u, purpose):
    code = "%06d" % secrets.randbelow(1000000)
    store.otps[u["email"]] = code
    log.warning("SMS to %s (%s, user %s): %s code %s", u["phone"], u["email"], u["username"], purpose, code)
    return code


@route("POST", "auth/register")
def register(ctx):
    s = ctx.s
    username, email, password = ctx.need("username", "email", "password")
    if not re.fullmatch(r"[A-Za-z0-9_.]{3,30}", username):
        raise ApiError(1022, "Invalid username")
    if s.user_by_name(username) or s.user_by_name(email):
        raise ApiError(1002 if s.user_by_name(username) else 1003, "Already registered")
    if len(password) < 8:
        raise ApiError(1008, "Password too short")
    agreements = {int(a) for a in ctx.lists.get("agreement", []) if str(a).isdigit()}
    if not s.must_agreements() <= agreements:
        raise ApiError(1015, "Mandatory agreements not accepted")
    lang = s.language(code=ctx.str("language")) or s.language(code="en")
    uid = s.next_id("user")
    u = {"id": uid, "username": username, "name": ctx.str("name") or username, "email": email.lower(),
         "password": password, "phone": ctx.str("phone"), "phoneConfirmed": False,
         "birthday": ctx.str("birthday"), "gender": ctx.str("gender"), "referenceBy": ctx.str("referenceBy"),
         "language": lang["languageCode"], "languageId": lang["id"], "translateId": lang["id"],
         "bio": None, "location": None, "web": None, "profileImage": None, "backgroundImage": None,
         "isPrivate": False, "sendNotification": True, "privateMessage": False, "autoplayVideo": True,
         "notifications": {k: 1 for k in NOTIFICATION_KEYS}, "agreements": agreements,
         "onboarded": False, "frozen": False, "deleted": False, "createdAt": s.now(),
         "saveToken": secrets.token_urlsafe(16), "authToken": None}
    s.users[uid] = u
    s.subs[uid] = set()
    log.info("registered user %s (%s)", username, uid)
    return ok(s.user_json(u, u, private=True))


def user_by_email_token(ctx, token_field):
    u = ctx.s.user_by_name(ctx.str("email") or ctx.str("userName"))
    if not u or (token_field and ctx.str(token_field) != u["saveToken"]):
        raise ApiError(1009, "User not found")
    return u


@route("POST", "sessions/users/savePhone")
def save_phone(ctx):
    u = user_by_email_token(ctx, "saveToken")
    (phone,) = ctx.need("phone")
    if any(x["phone"] == phone and x["id"] != u["id"] and not x["deleted"] for x in ctx.s.users.values()):
        raise ApiError(1007, "Phone in use")
    u["phone"], u["phoneConfirmed"] = phone, False
    return ok(ctx.s.user_json(u, u, private=True))


@route("POST", "sessions/users/updatePhoneBeforeLogin")
def update_phone_before_login(ctx):
    u = user_by_email_token(ctx, "updateToken")
    (phone,) = ctx.need("newPhone")
    if any(x["phone"] == phone and x["id"] != u["id"] and not x["deleted"] for x in ctx.s.users.values()):
        raise ApiError(1007, "Phone in use")
    u["phone"], u["phoneConfirmed"] = phone, False
    return ok(ctx.s.user_json(u, u, private=True))


@route("POST", "sessions/users/sendSMS")
def sms(ctx):
    u = user_by_email_token(ctx, None)
    if ctx.str("phone"):
        u["phone"] = ctx.str("phone")
    if not u["phone"]:
        raise ApiError(1004, "No phone")
    send_sms(ctx.s, u, "activation")
    return ok(ctx.s.user_json(u, u, private=True))


@route("POST", "sessions/users/confirmOTP")
def confirm_otp(ctx):
    u = user_by_email_token(ctx, None)
    code = ctx.s.otps.get(u["email"])
    if not code:
        raise ApiError(1006, "No code sent")
    if ctx.str("otp") != code:
        raise ApiError(1005, "Wrong code")
    del ctx.s.otps[u["email"]]
    u["phoneConfirmed"] = True
    return ok(None)  # no user: the app signs in next (OtpConfirmFragment.fetchUserResponse)


@route("POST", "auth/login")
def login(ctx):
    u = ctx.s.user_by_name(ctx.str("email"))
    if not u or u["password"] != ctx.str("password"):
        raise ApiError(1001, "Wrong credentials")
    u["frozen"] = False  # signing in again ends a freeze
    ctx.s.issue_token(u)
    return ok(ctx.s.user_json(u, u, private=True))


@route("POST", "auth/resetPassword")
def reset_password(ctx):
    u = ctx.s.user_by_name(ctx.str("email"))
    if not u or not u["phone"]:
        raise ApiError(1009, "User not found")
    token = secrets.token_urlsafe(16)
    ctx.s.resets[token] = {"user": u["id"], "otp": send_sms(ctx.s, u, "password reset"), "verified": None}
    masked = u["phone"][:3] + "*" * max(len(u["phone"]) - 5, 0) + u["phone"][-2:]
    return ok({"token": token, "phone": masked, "email": u["email"]})


@route("POST", "auth/resetPassword/verify")
def reset_verify(ctx):
    r = ctx.s.resets.get(ctx.str("token"))
    if not r:
        raise ApiError(1006, "Expired")
    if ctx.str("otp") != r["otp"]:
        raise ApiError(1005, "Wrong code")
    save = secrets.token_urlsafe(16)
    ctx.s.resets[save] = {"user": r["user"], "otp": None, "verified": True}
    del ctx.s.resets[ctx.str("token")]
    return ok({"token": save})


@route("POST", "auth/resetPassword/save")
def reset_save(ctx):
    r = ctx.s.resets.get(ctx.str("token"))
    if not r or not r["verified"]:
        raise ApiError(1006, "Expired")
    (password,) = ctx.need("password")
    if len(password) < 8:
        raise ApiError(1008, "Password too short")
    u = ctx.s.users[r["user"]]
    u["password"] = password
    for t in [t for t, uid in ctx.s.tokens.items() if uid == u["id"]]:
        del ctx.s.tokens[t]
    del ctx.s.resets[ctx.str("token")]
    return ok({"id": u["id"]})


@route("POST", "sessions/users/logout", bare=True)
def logout(ctx):
    ctx.me
    ctx.s.tokens.pop((ctx.headers.get("Authorization") or "").replace("Bearer ", "").strip(), None)
    return bare_ok()


# ---- own account -----------------------------------------------------------------------------
@route("GET", "sessions/users/settings")
def settings(ctx):
    return ok(ctx.s.user_json(ctx.me, ctx.me, private=True))


@route("GET", "sessions/users/forbiddenEndpoints")
def forbidden(ctx):
    """The restrictions data/forbidden.json names for the user's username (read per request: one put
    on outside the app shows at once), as ResponseForbidden.Forbidden."""
    me = ctx.me
    if me["frozen"]:
        raise ApiError(1052, "Account closed")
    data = [{"id": i + 1, "userId": str(me["id"]), "endpoint": f["endpoint"], "createdAt": f.get("startedAt"),
             "startedAt": f.get("startedAt"), "endAt": f.get("endAt")}
            for i, f in enumerate(load("forbidden.json").get(me["username"], []))]
    return {"success": {"code": 200, "message": "OK"}, "data": data}


@route("GET", "sessions/users/badgeDetail")
def badge(ctx):
    return ok(ctx.s.reputation(ctx.me))


@route("PUT", "sessions/users/update/privacy")
def privacy(ctx):
    me = ctx.me
    me["isPrivate"] = ctx.bool("private_profile", me["isPrivate"])
    me["sendNotification"] = ctx.bool("notification", me["sendNotification"])
    me["privateMessage"] = ctx.bool("private_message", me["privateMessage"])
    me["autoplayVideo"] = ctx.bool("autoplay_video", me["autoplayVideo"])
    if not me["isPrivate"]:  # going public accepts the waiting follow requests
        for (a, b), nid in list(ctx.s.pending.items()):
            if b == me["id"]:
                accept_request(ctx.s, a, b, nid)
    return ok({"message": "updated"})


@route("PUT", "sessions/users/updateNotification")
def notification_setting(ctx):
    # The app sends snake_case keys (post_likes, all_notifications); stored as the camelCase JSON names.
    key, value = re.sub(r"_(\w)", lambda m: m.group(1).upper(), ctx.str("key") or ""), ctx.int("value")
    if key not in NOTIFICATION_KEYS or value is None:
        raise ApiError(1022, "Unknown notification key")
    ctx.me["notifications"][key] = value
    return ok({"message": "updated"})


@route("PUT", "sessions/users/update/password")
def change_password(ctx):
    me = ctx.me
    if ctx.str("old_password") != me["password"]:
        raise ApiError(1016, "Wrong password")
    new = ctx.str("new_password") or ""
    if len(new) < 8:
        raise ApiError(1008, "Password too short")
    me["password"] = new
    return ok({"message": "updated"})


@route("PUT", "sessions/users/update/email")
def change_email(ctx):
    me = ctx.me
    (email,) = ctx.need("email")
    if ctx.str("password") != me["password"]:
        raise ApiError(1016, "Wrong password")
    if "@" not in email:
        raise ApiError(1022, "Invalid e-mail")
    other = ctx.s.user_by_name(email)
    if other and other["id"] != me["id"]:
        raise ApiError(1003, "E-mail in use")
    me["email"] = email.lower()
    return ok({"message": "updated"})


@route("GET", "sessions/users/validateUsername")
def validate_username(ctx):
    name = ctx.str("username") or ""
    if not re.fullmatch(r"[A-Za-z0-9_.]{3,30}", name):
        raise ApiError(1022, "Invalid username")
    other = ctx.s.user_by_name(name)
    if other and other["id"] != ctx.me["id"]:
        raise ApiError(1002, "Username taken")
    return ok({"message": "available"})


@route("POST", "sessions/users/changeUsername")
def change_username(ctx):
    me = ctx.me
    if ctx.str("password") != me["password"]:
        raise ApiError(1016, "Wrong password")
    validate_username(Ctx(ctx.s, {"username": ctx.str("newUsername")}, {}, ctx.headers))
    me["username"] = ctx.str("newUsername")
    return ok({"message": "updated"})


@route("PUT", "sessions/users/update/info")
def update_info(ctx):
    me = ctx.me
    for field in ("name", "bio", "birthday", "location", "web"):
        if ctx.str(field) is not None:
            me[field] = ctx.str(field)
    lang = ctx.s.language(lid=ctx.int("languageId")) or ctx.s.language(code=ctx.str("language"))
    if lang:
        me["languageId"], me["language"] = lang["id"], lang["languageCode"]
    if ctx.s.language(lid=ctx.int("translateId")):
        me["translateId"] = ctx.int("translateId")
    return ok({"message": "updated"})


@route("POST", "sessions/users/updateUserProfileImage")
def profile_image(ctx):
    (url,) = ctx.need("profilePic")
    ctx.me["profileImage"] = url
    return ok({"message": "updated"})


@route("POST", "sessions/users/update/updateUserCoverImage")
def cover_image(ctx):
    (url,) = ctx.need("coverPic")
    ctx.me["backgroundImage"] = url
    return ok({"message": "updated"})


@route("DELETE", "sessions/users/update/removeProfileImage")
def remove_profile_image(ctx):
    ctx.me["profileImage"] = None
    return ok({"message": "removed"})


@route("DELETE", "sessions/users/update/removeCoverImage")
def remove_cover_image(ctx):
    ctx.me["backgroundImage"] = None
    return ok({"message": "removed"})


@route("POST", "sessions/users/confirmOnboarding", bare=True)
def onboarding(ctx):
    ctx.me["onboarded"] = True
    return bare_ok()


@route("POST", "sessions/users/userFreeze")
def freeze(ctx):
    ctx.me["frozen"] = True
    return ok({"message": "frozen"})


@route("POST", "sessions/users/delete")
def delete_account(ctx):
    me = ctx.me
    me["deleted"] = True
    for t in [t for t, uid in ctx.s.tokens.items() if uid == me["id"]]:
        del ctx.s.tokens[t]
    ctx.s.follows = {f for f in ctx.s.follows if me["id"] not in f}
    for p in ctx.s.posts.values():
        if p["userId"] == me["id"]:
            p["deleted"] = True
    return ok({"message": "deleted"})


# ---- agreements ------------------------------------------------------------------------------
@route("GET", "sessions/users/agreementList")
def agreement_list(ctx):
    groups = {}
    for a in ctx.s.agreements:
        groups.setdefault(a["group"], []).append(a)
    out = []
    for order, items in sorted(groups.items()):
        first = items[0]
        out.append({"order": order, "isMust": first["isMust"], "forceToSelection": first["forceToSelection"],
                    "uiText": first["uiText"], "uiTextEn": first["uiTextEn"],
                    "groupDescription": first["groupDescription"], "groupDescriptionEn": first["groupDescriptionEn"],
                    "typeList": [{"agreement": agreement_json(a, False), "typeName": a["typeName"],
                                  "typeNameEn": a["typeNameEn"], "typeDescription": a["groupDescription"],
                                  "typeDescriptionEn": a["groupDescriptionEn"]} for a in items]})
    return ok(out)


def agreement_json(a, accepted):
    return {"id": a["id"], "name": a["name"], "path": a["path"], "version": a["version"],
            "effectiveDate": a["effectiveDate"], "must": a["isMust"], "accept": accepted}


@route("GET", "sessions/users/agreementListForUser")
def agreement_list_for_user(ctx):
    me = ctx.me
    return ok([dict(agreement_json(a, a["id"] in me["agreements"]), typeName=a["typeName"],
                    typeNameEn=a["typeNameEn"], typeDescription=a["groupDescription"],
                    typeDescriptionEn=a["groupDescriptionEn"]) for a in ctx.s.agreements])


@route("POST", "sessions/users/acceptAgreements")
def accept_agreement(ctx):
    aid = ctx.int("agreement")
    if aid not in {a["id"] for a in ctx.s.agreements}:
        raise ApiError(1022, "Unknown agreement")
    ctx.me["agreements"].add(aid)
    return ok({"message": "accepted"})


@route("POST", "sessions/users/deleteAgreement", bare=True)
def delete_agreement(ctx):
    ctx.me["agreements"].discard(ctx.int("agreement"))
    return bare_ok()


# ---- users, search, blocks -------------------------------------------------------------------
def profile_of(ctx, u):
    me = ctx.me
    if (u["id"], me["id"]) in ctx.s.blocks or u["frozen"]:
        raise ApiError(1014, "User not reachable")
    return ok(ctx.s.user_json(u, me, private=u["id"] == me["id"]))


@route("GET", "sessions/users/userByUsername")
def user_by_username(ctx):
    u = ctx.s.user_by_name(ctx.str("username"))
    if not u:
        raise ApiError(1009, "User not found")
    return profile_of(ctx, u)


@route("GET", "sessions/users/searchUsersById")
def user_by_id(ctx):
    return profile_of(ctx, ctx.s.user(ctx.str("user_id")))


def searchable(ctx, name=None):
    me, s = ctx.me, ctx.s
    q = (name or "").lower().lstrip("@")
    return [u for u in s.users.values() if u["id"] != me["id"] and not u["deleted"] and not u["frozen"]
            and (u["id"], me["id"]) not in s.blocks
            and (not q or q in u["username"].lower() or q in (u["name"] or "").lower())]


@route("GET", "sessions/users/searchUsersByName")
def search_users(ctx):
    return user_list(ctx, sorted(searchable(ctx, ctx.str("name")), key=lambda u: u["username"]))


@route("GET", "sessions/users/searchUsersToMessaging")
def search_users_to_message(ctx):
    me = ctx.me
    users = [u for u in searchable(ctx, ctx.str("name")) if (me["id"], u["id"]) not in ctx.s.blocks
             and (not u["privateMessage"] or (u["id"], me["id"]) in ctx.s.follows)]
    return user_list(ctx, sorted(users, key=lambda u: u["username"]))


def suggestion_order(ctx, users):
    s, me = ctx.s, ctx.me
    mine = s.subs.get(me["id"], set())

    def score(u):
        common = len(mine & s.subs.get(u["id"], set()))
        friends = sum(1 for a, b in s.follows if b == u["id"] and (me["id"], a) in s.follows)
        followers = sum(1 for a, b in s.follows if b == u["id"])
        return (-(friends * 3 + common * 2 + followers), u["id"])
    return sorted(users, key=score)


@route("GET", "sessions/users/suggestedUsers")
def suggested_users(ctx):
    me = ctx.me
    users = [u for u in searchable(ctx) if (me["id"], u["id"]) not in ctx.s.follows
             and (me["id"], u["id"]) not in ctx.s.blocks]
    return user_list(ctx, suggestion_order(ctx, users))


@route("GET", "sessions/users/suggestedUsersToMessaging")
def suggested_users_to_message(ctx):
    me = ctx.me
    users = [u for u in searchable(ctx) if (me["id"], u["id"]) in ctx.s.follows
             or (u["id"], me["id"]) in ctx.s.follows]
    return user_list(ctx, suggestion_order(ctx, users))


@route("GET", "sessions/users/blockedUsers")
def blocked_users(ctx):
    me = ctx.me
    return user_list(ctx, [ctx.s.users[b] for a, b in sorted(ctx.s.blocks) if a == me["id"]])


@route("POST", "sessions/users/blockUser")
def block(ctx):
    me, s = ctx.me, ctx.s
    # The acting user's id, where the request names one, must be the signed-in user's.
    if ctx.str("id") is not None and ctx.int("id") != me["id"]:
        raise ApiError(1022, "Invalid id")
    other = s.user(ctx.str("block_id"))
    if other["id"] == me["id"]:
        raise ApiError(1011, "Own account")
    s.blocks.add((me["id"], other["id"]))
    s.follows -= {(me["id"], other["id"]), (other["id"], me["id"])}
    for key in [(me["id"], other["id"]), (other["id"], me["id"])]:
        s.pending.pop(key, None)
    return ok({"message": "blocked"})


@route("POST", "sessions/users/unBlockUser")
def unblock(ctx):
    ctx.s.blocks.discard((ctx.me["id"], ctx.s.user(ctx.str("unblock_id"))["id"]))
    return ok({"message": "unblocked"})


# ---- follows, mutes --------------------------------------------------------------------------
def accept_request(s, follower, followee, nid):
    s.pending.pop((follower, followee), None)
    s.follows.add((follower, followee))
    s.notifications.pop(nid, None)
    s.notify(follower, followee, "followAccepted")


@route("POST", "sessions/follows/addFollowers")
def follow(ctx):
    me, s = ctx.me, ctx.s
    other = s.user_by_name(ctx.str("username"))
    if not other:
        raise ApiError(1009, "User not found")
    if other["id"] == me["id"]:
        raise ApiError(1011, "Own account")
    if s.blocked_between(me["id"], other["id"]):
        raise ApiError(1014, "User not reachable")
    key = (me["id"], other["id"])
    if key in s.follows or key in s.pending:
        raise ApiError(1012, "Already following")
    if other["isPrivate"]:
        s.pending[key] = s.notify(other["id"], me["id"], "followRequest", pending=True) or 0
        return ok({"message": "requested"})
    s.follows.add(key)
    s.notify(other["id"], me["id"], "follow")
    return ok({"message": "followed"})


@route("POST", "sessions/follows/deleteFollows")
def unfollow(ctx):
    me, s = ctx.me, ctx.s
    other = s.user_by_name(ctx.str("username"))
    if not other:
        raise ApiError(1009, "User not found")
    s.follows.discard((me["id"], other["id"]))
    nid = s.pending.pop((me["id"], other["id"]), None)
    s.notifications.pop(nid, None)
    return ok({"message": "unfollowed"})


@route("POST", "sessions/follows/followResponse")
def follow_response(ctx):
    me, s = ctx.me, ctx.s
    n = s.notifications.get(ctx.int("notificationId"))
    if not n or n["to"] != me["id"] or not n["pending"]:
        raise ApiError(1022, "No such request")
    if ctx.bool("isAccepted"):
        accept_request(s, n["from"], me["id"], n["id"])
    else:
        s.pending.pop((n["from"], me["id"]), None)
        s.notifications.pop(n["id"], None)
    return ok({"message": "done"})


def follow_list(ctx, following):
    s, me = ctx.s, ctx.me
    u = s.user_by_name(ctx.str("username")) if ctx.str("username") else me
    if not u:
        raise ApiError(1009, "User not found")
    if u["id"] != me["id"] and not s.visible_author(me, u):
        raise ApiError(1013, "Private account")
    ids = [b for a, b in s.follows if a == u["id"]] if following else [a for a, b in s.follows if b == u["id"]]
    q = (ctx.str("query") or "").lower()
    users = [s.users[i] for i in sorted(ids) if not s.users[i]["deleted"]
             and (not q or q in s.users[i]["username"].lower() or q in (s.users[i]["name"] or "").lower())]
    return user_list(ctx, users)


@route("GET", "sessions/follows/myFollowing")
def my_following(ctx):
    return follow_list(ctx, True)


@route("GET", "sessions/follows/myFollowers")
def my_followers(ctx):
    return follow_list(ctx, False)


@route("GET", "sessions/follows/mutedUsers")
def muted_users(ctx):
    me = ctx.me
    return user_list(ctx, [ctx.s.users[b] for a, b in sorted(ctx.s.mutes) if a == me["id"]])


@route("POST", "sessions/follows/mute")
def mute(ctx):
    other = ctx.s.user(ctx.str("user_id"))
    if other["id"] == ctx.me["id"]:
        raise ApiError(1011, "Own account")
    ctx.s.mutes.add((ctx.me["id"], other["id"]))
    return ok({"message": "muted"})


@route("POST", "sessions/follows/unmute")
def unmute(ctx):
    ctx.s.mutes.discard((ctx.me["id"], ctx.s.user(ctx.str("user_id"))["id"]))
    return ok({"message": "unmuted"})


# ---- categories (kafes) ----------------------------------------------------------------------
def kafe_json(ctx, c, subscribed):
    followers = sum(1 for subs in ctx.s.subs.values() if c["id"] in subs)
    return {"KafeDesc": {"id": c["id"], "name": c["name"], "follow_count": followers, "code": str(c["id"])},
            "isSuscribed": c["id"] in subscribed, "isSelected": c["id"] in subscribed}


@route("GET", "sessions/kafes/all")
def kafes(ctx):
    subs = ctx.s.subs.setdefault(ctx.me["id"], set())
    return ok([kafe_json(ctx, c, subs) for c in ctx.s.categories])


@route("GET", "sessions/kafes/recommendation")
def kafes_recommended(ctx):
    subs = ctx.s.subs.setdefault(ctx.me["id"], set())
    groups = {}
    for c in ctx.s.categories:
        groups.setdefault(c["group"], []).append(kafe_json(ctx, c, subs))
    return ok(list(groups.values()))


@route("GET", "sessions/kafes/subscribingCategories")
def kafes_subscribed(ctx):
    u = ctx.s.user_by_name(ctx.str("username")) if ctx.str("username") else ctx.me
    if not u:
        raise ApiError(1009, "User not found")
    subs = ctx.s.subs.get(u["id"], set())
    return ok([kafe_json(ctx, c, subs) for c in ctx.s.categories if c["id"] in subs])


def subscribe(ctx, on):
    kid = ctx.int("kafe_id")
    if not ctx.s.kafe(kid):
        raise ApiError(1022, "Unknown category")
    subs = ctx.s.subs.setdefault(ctx.me["id"], set())
    (subs.add if on else subs.discard)(kid)
    return ok({"message": "subscribed" if on else "unsubscribed"})


@route("PUT", "sessions/kafes/subscribeKafe")
def kafe_subscribe(ctx):
    return subscribe(ctx, True)


@route("PUT", "sessions/kafes/unsubscribeKafe")
def kafe_unsubscribe(ctx):
    return subscribe(ctx, False)


def leaders(ctx, posts):
    counts = {}
    for p in posts:
        counts[p["userId"]] = counts.get(p["userId"], 0) + 1 + len(p["likes"])
    users = [ctx.s.users[i] for i in sorted(counts, key=lambda i: (-counts[i], i))]
    return ok([{"user": ctx.s.user_json(u, ctx.me)} for u in page(users, ctx)])


@route("GET", "sessions/kafes/leaders")
def kafe_leaders(ctx):
    kid = ctx.int("kafe_id")
    return leaders(ctx, [p for p in visible_posts(ctx) if p["kafeId"] == kid])


@route("GET", "sessions/kafes/kafe")
def kafe_feed(ctx):
    ctx.s.check_agreements(ctx.me)
    kid = ctx.int("id")
    return feed(ctx, by_date(i18n(ctx, [p for p in visible_posts(ctx, False) if p["kafeId"] == kid]), ctx, bare_next=True))


# ---- posts: feeds ----------------------------------------------------------------------------
@route("GET", "sessions/posts/feedList")
def home_feed(ctx):
    s, me = ctx.s, ctx.me
    s.check_agreements(me)
    if ctx.str("filterType") == "1":
        subs = s.subs.get(me["id"], set())
        posts = [p for p in visible_posts(ctx) if p["kafeId"] in subs or p["userId"] == me["id"]]
    else:
        posts = [p for p in visible_posts(ctx) if p["userId"] == me["id"] or (me["id"], p["userId"]) in s.follows]
    return feed(ctx, by_date(i18n(ctx, posts), ctx))


@route("GET", "sessions/posts/profileByUsername")
def profile_posts(ctx):
    s, me = ctx.s, ctx.me
    s.check_agreements(me)
    u = s.user_by_name(ctx.str("username"))
    if not u:
        raise ApiError(1009, "User not found")
    if not s.visible_author(me, u):
        raise ApiError(1013, "Private account")
    posts = [p for p in s.posts.values() if p["userId"] == u["id"] and not p["deleted"]]
    kind = ctx.str("filterType")
    if kind == "1":
        posts = [p for p in posts if not p["replyId"]]
    elif kind == "2":
        posts = [p for p in posts if p["replyId"]]
    elif kind == "3":
        posts = [p for p in posts if p["files"]]
    elif kind == "4":
        posts = [p for p in visible_posts(ctx) if u["id"] in p["likes"]]
    items = by_date(posts, ctx)
    if not ctx.str("beforeDate") and kind in (None, "1"):  # the pinned post leads the first page
        pinned = [p for p in posts if p["pinned"]]
        items = pinned + [p for p in items if not p["pinned"]]
    return feed(ctx, items)


@route("GET", "sessions/posts/gallery")
def gallery(ctx):
    return profile_posts(Ctx(ctx.s, dict(ctx.p, filterType="3"), ctx.lists, ctx.headers))


@route("GET", "sessions/posts/likedPosts")
def liked_posts(ctx):
    return profile_posts(Ctx(ctx.s, dict(ctx.p, filterType="4"), ctx.lists, ctx.headers))


def with_tag(ctx, tag):
    tag = (tag or "").lstrip("#").lower()
    return [p for p in visible_posts(ctx) if not tag or tag in p["hashtags"]]


@route("GET", "sessions/posts/getAllPosts")
def hashtag_posts(ctx):
    ctx.s.check_agreements(ctx.me)
    return feed(ctx, by_date(i18n(ctx, with_tag(ctx, ctx.str("hashtag"))), ctx, bare_next=True))


@route("GET", "sessions/posts/getLastPostsByHashtag")
def hashtag_latest(ctx):
    return hashtag_posts(ctx)


@route("GET", "sessions/posts/getPostsByHashtagAndCategory")
def hashtag_category_posts(ctx):
    kid = ctx.int("kafeId")
    return feed(ctx, by_date([p for p in with_tag(ctx, ctx.str("hashtag")) if p["kafeId"] == kid], ctx, bare_next=True))


@route("GET", "sessions/posts/getRightOfReplyPosts")
def right_of_reply(ctx):
    replies = {}  # the hashtag's discussions: its open posts that have replies, the most replied first
    for x in ctx.s.posts.values():
        if x["replyId"] and not x["deleted"]:
            replies[x["replyId"]] = replies.get(x["replyId"], 0) + 1
    posts = [p for p in with_tag(ctx, ctx.str("hashtag")) if p["canReply"] and not p["replyId"] and p["id"] in replies]
    top = sorted(posts, key=lambda p: (-replies[p["id"]], p["createdAt"]))
    return ok([dict(ctx.s.post_json(p, ctx.me), isRightReplyPost=True) for p in top[:20]])


def popular(ctx, posts):
    since = ctx.s.now()[:10]
    day = [p for p in posts if p["createdAt"][:10] >= since] or posts
    return sorted(day, key=lambda p: (len(p["likes"]) * 2 + sum(1 for x in ctx.s.posts.values()
                                                                 if x["replyId"] == p["id"] or x["repostId"] == p["id"]),
                                      p["createdAt"]), reverse=True)


@route("GET", "sessions/posts/dailyPopularPosts")
def popular_posts(ctx):
    ctx.s.check_agreements(ctx.me)
    return feed(ctx, popular(ctx, i18n(ctx, visible_posts(ctx, False)))[:50])


@route("GET", "sessions/posts/dailyPopularCateogryPosts")
def popular_category_posts(ctx):
    kid = ctx.int("kafe_id")
    return feed(ctx, by_date(i18n(ctx, [p for p in visible_posts(ctx, False) if p["kafeId"] == kid]), ctx, bare_next=True))


@route("GET", "sessions/posts/getSearchByName")
def search_posts(ctx):
    key = (ctx.str("key") or "").lower()
    return feed(ctx, by_date([p for p in visible_posts(ctx) if key and key in (p["text"] or "").lower()], ctx, bare_next=True))


@route("GET", "sessions/posts/getPostByIdNew")
def post_detail(ctx):
    p = get_post(ctx, "id")
    data = {"post": ctx.s.post_json(p, ctx.me)}
    if p["replyId"]:
        data["reply_post"] = ctx.s.post_json(ctx.s.posts[p["replyId"]], ctx.me)
        data["main_post"] = ctx.s.post_json(ctx.s.root(p), ctx.me)
    return ok(data)


@route("GET", "sessions/posts/getRepliesById")
def replies(ctx):
    ctx.s.check_agreements(ctx.me)
    pid = ctx.int("id")
    items = sorted([p for p in visible_posts(ctx) if p["replyId"] == pid], key=lambda p: p["createdAt"])
    return feed(ctx, page(items, ctx))


@route("GET", "sessions/posts/likedUsers")
def liked_users(ctx):
    p = get_post(ctx, "postId")
    return user_list(ctx, [ctx.s.users[i] for i in p["likes"] if not ctx.s.users[i]["deleted"]])


@route("GET", "sessions/posts/repostUsers")
def repost_users(ctx):
    p = get_post(ctx, "postId")
    ids = [x["userId"] for x in ctx.s.posts.values() if x["repostId"] == p["id"] and not x["deleted"]]
    return user_list(ctx, [ctx.s.users[i] for i in dict.fromkeys(ids)])


# ---- posts: writing --------------------------------------------------------------------------
def parse_json(text, default):
    try:
        return json.loads(text) if text else default
    except ValueError:
        return default


def new_post(ctx, text, kafe_id=0, repost_id=0, reply_id=0, can_reply=True, files=(), link=None, survey=None,
             location=""):
    s, me = ctx.s, ctx.me
    s.check_agreements(me)
    text = (text or "").strip() or None
    if not text and not files and not repost_id and not survey:
        raise ApiError(1004, "Empty post")
    if kafe_id and not s.kafe(kafe_id):
        raise ApiError(1022, "Unknown category")
    for pid, why in ((repost_id, "repost"), (reply_id, "reply")):
        if pid:
            target = get_post(Ctx(s, {"id": str(pid)}, {}, ctx.headers), "id")
            if s.blocked_between(me["id"], target["userId"]):
                raise ApiError(1014, "User not reachable")
            if why == "reply" and not target["canReply"] and target["userId"] != me["id"]:
                raise ApiError(1018, "Replies closed")
    tags = list(dict.fromkeys(t.lower() for t in HASHTAG_RE.findall(text or "")))
    for t in tags:
        s.hashtags.setdefault(t, len(s.hashtags) + 1)
    mentions = [m for m in dict.fromkeys(MENTION_RE.findall(text or "")) if s.user_by_name(m)]
    pid = s.next_id("post")
    p = {"id": pid, "userId": me["id"], "text": text, "kafeId": kafe_id or 0, "repostId": repost_id or 0,
         "replyId": reply_id or 0, "canReply": can_reply, "files": list(files), "link": link, "survey": survey,
         "location": location or None, "language": me["language"], "hashtags": tags, "mentions": mentions,
         "likes": [], "dislikes": [], "reports": {}, "categoryReports": set(), "pinned": False,
         "deleted": False, "createdAt": s.now()}
    s.posts[pid] = p
    if reply_id:
        s.notify(s.posts[reply_id]["userId"], me["id"], "postReply", pid)
    if repost_id:
        s.notify(s.posts[repost_id]["userId"], me["id"], "postRepost", pid)
    for m in mentions:
        s.notify(s.user_by_name(m)["id"], me["id"], "mention", pid)
    log.info("post %s by %s (tags %s, mentions %s)", pid, me["username"], tags, mentions)
    return p


def files_from(ctx):
    out = []
    for f in parse_json(ctx.str("filentriesJson"), []) or []:
        if isinstance(f, dict) and f.get("fileName"):
            out.append({"fileName": f["fileName"], "fileType": f.get("fileType"), "width": f.get("width") or 0,
                        "height": f.get("height") or 0, "preview": f.get("preview")})
    return out


@route("POST", "sessions/posts/add")
def add_post(ctx):
    link = parse_json(ctx.str("postlinkJson"), None)
    if isinstance(link, list):
        link = link[0] if link else None
    if isinstance(link, dict) and link.get("url"):
        link = {k: link.get(k) for k in ("url", "title", "description", "objectName", "width", "height")}
        for k in ("width", "height"):
            link[k] = int(float(link[k])) if str(link[k] or "").replace(".", "", 1).isdigit() else None
    else:
        link = None
    survey = parse_json(ctx.str("surveyJson"), None)
    if isinstance(survey, dict) and survey.get("options"):
        survey = {"question": survey.get("question"), "endDate": survey.get("endDate"),
                  "showBeforeResult": bool(survey.get("showBeforeResult")), "votes": {},
                  "options": [{"order": o.get("order", i + 1), "text": o.get("text"), "imageUrl": o.get("imageUrl")}
                              for i, o in enumerate(survey["options"])]}
    else:
        survey = None
    new_post(ctx, ctx.str("post"), ctx.int("kafeId", 0), ctx.int("repost_id", 0), ctx.int("replyId", 0),
             ctx.bool("can_reply", True), files_from(ctx), link, survey, ctx.str("location"))
    return ok({"message": "added"})


@route("POST", "sessions/posts/addRepost")
def repost(ctx):
    s, me = ctx.s, ctx.me
    target = get_post(ctx, "repostId")
    if target["userId"] == me["id"]:
        raise ApiError(1019, "Own post")
    if any(p["repostId"] == target["id"] and p["userId"] == me["id"] and not p["deleted"] and not p["text"]
           for p in s.posts.values()):
        raise ApiError(1012, "Already reposted")
    new_post(ctx, None, target["kafeId"], repost_id=target["id"])
    return ok({"message": "reposted"})


@route("POST", "sessions/posts/deleteRepost")
def delete_repost(ctx):
    s, me = ctx.s, ctx.me
    rid = ctx.int("repostId")
    mine = [p for p in s.posts.values() if p["repostId"] == rid and p["userId"] == me["id"] and not p["deleted"]]
    if mine:
        for p in mine:
            p["deleted"] = True
    elif rid in s.posts and s.posts[rid]["userId"] == me["id"] and not s.posts[rid]["deleted"]:
        s.posts[rid]["deleted"] = True
    else:
        raise ApiError(1010, "Post not found")
    return ok({"message": "deleted"})


@route("POST", "sessions/posts/delete")
def delete_post(ctx):
    p = ctx.s.posts.get(ctx.int("id"))
    if not p or p["deleted"] or p["userId"] != ctx.me["id"]:
        raise ApiError(1010, "Post not found")
    p["deleted"] = True
    return ok({"message": "deleted"})


def react(ctx, field, other, on):
    me = ctx.me
    p = get_post(ctx, "post_id")
    if on:
        if me["id"] not in p[field]:
            p[field].append(me["id"])
            if field == "likes":
                ctx.s.notify(p["userId"], me["id"], "postLike", p["id"])
        if me["id"] in p[other]:
            p[other].remove(me["id"])
    elif me["id"] in p[field]:
        p[field].remove(me["id"])
    return ok({"code": None, "message": None})


@route("POST", "sessions/posts/like")
def like(ctx):
    return react(ctx, "likes", "dislikes", True)


@route("POST", "sessions/posts/unlike")
def unlike(ctx):
    return react(ctx, "likes", "dislikes", False)


@route("POST", "sessions/posts/dislike")
def dislike(ctx):
    return react(ctx, "dislikes", "likes", True)


@route("POST", "sessions/posts/undislike")
def undislike(ctx):
    return react(ctx, "dislikes", "likes", False)


@route("POST", "sessions/posts/vote")
def vote(ctx):
    p = get_post(ctx, "postId")
    s = p["survey"]
    order = ctx.int("order")
    if not s or order not in [o["order"] for o in s["options"]]:
        raise ApiError(1022, "Not a survey option")
    if s["endDate"] and s["endDate"] < ctx.s.now():
        raise ApiError(1017, "Survey ended")
    if ctx.me["id"] in s["votes"]:
        raise ApiError(1012, "Already voted")
    s["votes"][ctx.me["id"]] = order
    return ok({"message": "voted"})


@route("PUT", "sessions/posts/pin")
def pin(ctx):
    p = ctx.s.posts.get(ctx.int("post_id"))
    if not p or p["deleted"] or p["userId"] != ctx.me["id"]:
        raise ApiError(1010, "Post not found")
    for x in ctx.s.posts.values():
        if x["userId"] == ctx.me["id"]:
            x["pinned"] = x is p
    return ok({"message": "pinned"})


@route("PUT", "sessions/posts/unpin")
def unpin(ctx):
    pid = ctx.int("param")
    for x in ctx.s.posts.values():
        if x["userId"] == ctx.me["id"] and (pid is None or x["id"] == pid):
            x["pinned"] = False
    return ok({"message": "unpinned"})


@route("POST", "sessions/posts/reportPost")
def report_post(ctx):
    p = get_post(ctx, "postId")
    if p["userId"] == ctx.me["id"]:
        raise ApiError(1011, "Own post")
    p["reports"][ctx.me["id"]] = {"value": ctx.int("reportValue"), "description": ctx.str("description")}
    return ok({"message": "reported"})


@route("POST", "sessions/posts/category/reportPost")
def report_category(ctx):
    get_post(ctx, "postId")["categoryReports"].add(ctx.me["id"])
    return ok({"message": "reported"})


@route("POST", "sessions/posts/translate")
def translate(ctx):
    # No translation service is reachable here: the text comes back unchanged, labelled with
    # the post's language and the reader's translation language.
    p = get_post(ctx, "postId")
    target = ctx.s.language(lid=ctx.me["translateId"]) or {"languageCode": ctx.me["language"]}
    return ok({"postId": p["id"], "sourceLanguage": p["language"], "translatedLanguage": target["languageCode"],
               "translatedText": p["text"]})


# ---- hashtags --------------------------------------------------------------------------------
def tag_counts(ctx, posts=None):
    counts = {}
    for p in posts if posts is not None else visible_posts(ctx):
        for t in p["hashtags"]:
            counts[t] = counts.get(t, 0) + 1
    return counts


@route("GET", "sessions/hashtags/query")
def trending(ctx):
    counts = tag_counts(ctx, i18n(ctx, visible_posts(ctx)))
    tags = sorted(counts, key=lambda t: (-counts[t], t))
    return ok([{"id": ctx.s.hashtags[t], "hashtag": t, "hashtagsCount": counts[t], "isNightModeEnabled": False,
                "visibleSponsor": False} for t in page(tags, ctx)])


@route("GET", "sessions/hashtags/searchHashtag")
def search_hashtag(ctx):
    q = (ctx.str("hashtag") or "").lstrip("#").lower()
    counts = tag_counts(ctx)
    tags = sorted([t for t in ctx.s.hashtags if t.startswith(q)], key=lambda t: (-counts.get(t, 0), t))
    return ok([{"id": ctx.s.hashtags[t], "hashtag": t, "hashtagsCount": counts.get(t, 0),
                "hashtagPostCount": counts.get(t, 0), "hashTagOrder": i + 1, "visibleSponsor": False}
               for i, t in enumerate(page(tags, ctx))])


@route("GET", "sessions/hashtags/leadersByRandom")
def hashtag_leaders(ctx):
    return leaders(ctx, with_tag(ctx, ctx.str("hashtag") or "\0"))


@route("GET", "sessions/hashtags/popularHashtagsByCategory")
def category_hashtags(ctx):
    kid = ctx.int("kafeId")
    counts = tag_counts(ctx, [p for p in visible_posts(ctx) if p["kafeId"] == kid])
    return ok(sorted(counts, key=lambda t: (-counts[t], t))[:20])


# ---- messages --------------------------------------------------------------------------------
def server_time(stamp):
    """A stored stamp (the store's server clock text) without its milliseconds, as the message lists parse it."""
    return stamp[:19]


def message_json(ctx, m, unread=None):
    return {"id": m["id"], "fromUser": ctx.s.user_json(ctx.s.users[m["from"]], ctx.me),
            "toUser": ctx.s.user_json(ctx.s.users[m["to"]], ctx.me), "message": m["text"],
            "createdAt": server_time(m["createdAt"]), "unreadedCount": unread, "isNightModeEnabled": False}


def my_messages(ctx):
    me = ctx.me["id"]
    return [m for m in ctx.s.messages if me in (m["from"], m["to"]) and me not in m["hiddenFor"]]


@route("POST", "sessions/messages/sendMessage")
def send_message(ctx):
    s, me = ctx.s, ctx.me
    to = s.user(ctx.str("recipientId"))
    (text,) = ctx.need("text")
    if to["id"] == me["id"]:
        raise ApiError(1011, "Own account")
    if s.blocked_between(me["id"], to["id"]) or (to["privateMessage"] and (to["id"], me["id"]) not in s.follows):
        raise ApiError(1014, "User not reachable")
    s.messages.append({"id": s.next_id("message"), "from": me["id"], "to": to["id"], "text": text,
                       "createdAt": s.now(), "read": False, "hiddenFor": set()})
    return ok({"code": None, "message": None})


@route("GET", "sessions/messages/getMessageAllFriends")
def conversations(ctx):
    me = ctx.me["id"]
    last, unread = {}, {}
    for m in my_messages(ctx):
        other = m["to"] if m["from"] == me else m["from"]
        last[other] = m
        if m["to"] == me and not m["read"]:
            unread[other] = unread.get(other, 0) + 1
    items = sorted(last.items(), key=lambda kv: kv[1]["createdAt"], reverse=True)
    # A conversation row names the other person as fromUser (MessagesAdapter shows and opens it).
    return ok([dict(message_json(ctx, m, unread.get(o, 0)), fromUser=ctx.s.user_json(ctx.s.users[o], ctx.me))
               for o, m in items])


@route("GET", "sessions/messages/getMessageOneFriend")
def conversation(ctx):
    me, fid = ctx.me["id"], ctx.int("fid")
    msgs = [m for m in my_messages(ctx) if fid in (m["from"], m["to"]) and (m["from"] == me or m["to"] == me)
            and (m["from"] != m["to"])]
    for m in msgs:
        if m["to"] == me:
            m["read"] = True
    msgs = sorted(msgs, key=lambda m: m["createdAt"], reverse=True)
    return ok([message_json(ctx, m) for m in page(msgs, ctx)])


@route("GET", "sessions/messages/getUnreadedMessages")
def unread_messages(ctx):
    me = ctx.me["id"]
    return ok(sum(1 for m in my_messages(ctx) if m["to"] == me and not m["read"]))


@route("POST", "sessions/messages/deleteMessage")
def delete_conversation(ctx):
    me, other = ctx.me["id"], ctx.int("recipientId")
    for m in my_messages(ctx):
        if other in (m["from"], m["to"]):
            m["hiddenFor"].add(me)
    return ok({"code": None, "message": None})


# ---- notifications ---------------------------------------------------------------------------
@route("GET", "sessions/notifications/notificationUser")
def notifications(ctx):
    me = ctx.me["id"]
    kind = ctx.str("filterType", "0")
    items = [n for n in ctx.s.notifications.values() if n["to"] == me and ctx.s.users[n["from"]]["deleted"] is False
             and (kind == "0" or (kind == "1") == n["pending"])]
    items = page(sorted(items, key=lambda n: n["createdAt"], reverse=True), ctx)
    for n in items:
        n["read"] = True
    return ok([{"id": n["id"], "createdAt": n["createdAt"], "postId": n["postId"],
                "fromUser": ctx.s.user_json(ctx.s.users[n["from"]], ctx.me),
                "notificationCategory": {"notiCategoryId": n["categoryId"], "categoryName": n["categoryName"]}}
               for n in items])


@route("GET", "sessions/notifications/getUnreadNotifications")
def unread_notifications(ctx):
    me = ctx.me["id"]
    return ok(sum(1 for n in ctx.s.notifications.values() if n["to"] == me and not n["read"]))


@route("POST", "sessions/notifications/delete", bare=True)
def delete_notification(ctx):
    n = ctx.s.notifications.get(ctx.int("id"))
    if not n or n["to"] != ctx.me["id"]:
        raise ApiError(1022, "No such notification")
    if n["pending"]:
        ctx.s.pending.pop((n["from"], n["to"]), None)
    del ctx.s.notifications[n["id"]]
    return bare_ok()


# ---- stories and live streams ----------------------------------------------------------------
def story_groups(ctx, kafe_id=None):
    s, me = ctx.s, ctx.me
    cutoff = (datetime.datetime.now(datetime.timezone(datetime.timedelta(hours=3))) - datetime.timedelta(days=1)).strftime(
        "%Y-%m-%d %H:%M:%S")  # stories stay for 24 hours
    by_user = {}
    for st in sorted(s.stories.values(), key=lambda x: x["createdAt"]):
        if st["deleted"] or st["createdAt"] < cutoff or (kafe_id and st["kafeId"] != kafe_id):
            continue
        u = s.users[st["userId"]]
        if u["id"] != me["id"] and (not s.visible_author(me, u) or (me["id"], u["id"]) in s.mutes
                                    or (kafe_id is None and (me["id"], u["id"]) not in s.follows)):
            continue
        by_user.setdefault(u["id"], []).append(s.story_json(st, me))
    lives = [s.stream_json(ls, me) for ls in s.streams.values() if ls["startedAt"] and not ls["stopped"]
             and (kafe_id is None or ls["kafeId"] == kafe_id)
             and s.visible_author(me, s.users[ls["userId"]])]
    users = sorted(by_user, key=lambda uid: (uid != me["id"], uid))
    return ok([lives] + [[{"userId": uid, "user": s.user_json(s.users[uid], me), "stories": by_user[uid]}]
                         for uid in users])


@route("GET", "sessions/liveStream/storiesWithStreams")
def stories_with_streams(ctx):
    ctx.s.check_agreements(ctx.me)
    return story_groups(ctx)


@route("GET", "sessions/liveStream/storiesWithStreamsByKafe")
def stories_by_kafe(ctx):
    return story_groups(ctx, ctx.int("kafeId"))


@route("POST", "sessions/story/add", bare=True)
def add_story(ctx):
    s, me = ctx.s, ctx.me
    s.check_agreements(me)
    files = [{"fileName": f["fileName"], "mime": f["fileType"], "width": f["width"], "height": f["height"]}
             for f in files_from(ctx)]
    if not files:
        raise ApiError(1004, "No file")
    sid = s.next_id("story")
    s.stories[sid] = {"id": sid, "uuid": str(uuid.uuid4()), "userId": me["id"], "kafeId": ctx.int("kafeId", 0),
                      "files": files, "url": ctx.str("url"), "createdAt": s.now(), "likes": [], "dislikes": [],
                      "reports": {}, "deleted": False}
    return bare_ok()


def story(ctx):
    st = ctx.s.stories.get(ctx.int("storyId"))
    if not st or st["deleted"]:
        raise ApiError(1020, "Story not found")
    return st


def story_react(ctx, field, other, on):
    st, me = story(ctx), ctx.me["id"]
    if on:
        if me not in st[field]:
            st[field].append(me)
            if field == "likes":
                ctx.s.notify(st["userId"], me, "storyLike")
        if me in st[other]:
            st[other].remove(me)
    elif me in st[field]:
        st[field].remove(me)
    return bare_ok()


@route("POST", "sessions/story/like", bare=True)
def story_like(ctx):
    return story_react(ctx, "likes", "dislikes", True)


@route("POST", "sessions/story/unlike", bare=True)
def story_unlike(ctx):
    return story_react(ctx, "likes", "dislikes", False)


@route("POST", "sessions/story/dislike", bare=True)
def story_dislike(ctx):
    return story_react(ctx, "dislikes", "likes", True)


@route("POST", "sessions/story/undislike", bare=True)
def story_undislike(ctx):
    return story_react(ctx, "dislikes", "likes", False)


@route("GET", "sessions/story/likedUsers")
def story_liked_users(ctx):
    return user_list(ctx, [ctx.s.users[i] for i in story(ctx)["likes"]])


@route("POST", "sessions/story/report", bare=True)
def story_report(ctx):
    story(ctx)["reports"][ctx.me["id"]] = {"value": ctx.int("reportValue"), "description": ctx.str("description")}
    return bare_ok()


@route("POST", "sessions/story/delete", bare=True)
def story_delete(ctx):
    st = story(ctx)
    if st["userId"] != ctx.me["id"]:
        raise ApiError(1020, "Story not found")
    st["deleted"] = True
    return bare_ok()


def stream(ctx, by_owner=False):
    ls = next((x for x in ctx.s.streams.values() if x["jobId"] == ctx.int("jobId")), None)
    if not ls or (by_owner and ls["userId"] != ctx.me["id"]):
        raise ApiError(1021, "Live stream not found")
    return ls


@route("POST", "sessions/liveStream/create")
def live_create(ctx):
    s, me = ctx.s, ctx.me
    lid = s.next_id("stream")
    uid = uuid.uuid4().hex
    ls = {"id": lid, "userId": me["id"], "jobId": 100000 + lid, "liveStreamUid": uid,
          "liveStreamUrl": "rtmp://localhost:%d/live/%s" % (s.rtmp_port, uid), "streamLink": "%slive/%s.m3u8" % (s.base_url, uid),
          "kafeId": ctx.int("kafeId", 0), "heading": ctx.str("heading"), "createdAt": s.now(), "startedAt": None,
          "stopped": False, "viewers": set(), "reports": {}}
    s.streams[lid] = ls
    return ok({k: ls[k] for k in ("id", "userId", "liveStreamUrl", "liveStreamUid", "jobId", "kafeId", "heading")}
              | {"isDeleted": False})


@route("POST", "sessions/liveStream/start")
def live_start(ctx):
    ls = next((x for x in ctx.s.streams.values() if x["liveStreamUid"] == ctx.str("liveStreamUid")
               and x["userId"] == ctx.me["id"]), None)
    if not ls:
        raise ApiError(1021, "Live stream not found")
    ls["startedAt"] = ctx.s.now()
    for a, b in ctx.s.follows:
        if b == ctx.me["id"]:
            ctx.s.notify(a, b, "liveStream")
    return {"success": {"code": 200, "message": "OK"}, "data": ls["jobId"]}


@route("POST", "sessions/liveStream/stop", bare=True)
def live_stop(ctx):
    stream(ctx, True)["stopped"] = True
    return bare_ok()


@route("GET", "sessions/liveStream/ping", bare=True)
def live_ping(ctx):
    ctx.me
    return bare_ok()


@route("GET", "sessions/liveStream/getLink")
def live_link(ctx):
    return ok(ctx.s.stream_json(stream(ctx), ctx.me))


@route("GET", "sessions/liveStream/viewers")
def live_viewers(ctx):
    return {"success": {"code": 200, "message": "OK"}, "data": len(stream(ctx)["viewers"])}


@route("POST", "sessions/liveStream/viewers")
def live_join(ctx):
    ls = stream(ctx)
    (ls["viewers"].add if ctx.bool("join") else ls["viewers"].discard)(ctx.me["id"])
    return ok({"message": "joined" if ctx.bool("join") else "left"})


@route("POST", "sessions/liveStream/report")
def live_report(ctx):
    stream(ctx)["reports"][ctx.me["id"]] = ctx.int("reportValue")
    return ok({"message": "reported"})


# ---- place search (Azure Maps search response shape) -----------------------------------------
def place_search(store, q):
    key = (q.get("subscription-key") or [""])[0]
    if key not in store.dev_keys.values():
        return 401, {"error": {"code": "401 Unauthorized", "message": "Invalid subscription key"}}
    query = (q.get("query") or [""])[0].strip().lower()
    limit = int((q.get("limit") or ["10"])[0] or 10)
    lat = float((q.get("lat") or ["nan"])[0] or "nan")
    lon = float((q.get("lon") or ["nan"])[0] or "nan")
    results = []
    for i, p in enumerate(store.places):
        hay = " ".join([p["name"], p["address"], p["municipality"], p["country"], p["category"]]).lower()
        if query and not all(w in hay for w in query.split()):
            continue
        dist = None
        if not math.isnan(lat) and not math.isnan(lon):
            dlat, dlon = math.radians(p["lat"] - lat), math.radians(p["lon"] - lon)
            a = math.sin(dlat / 2) ** 2 + math.cos(math.radians(lat)) * math.cos(math.radians(p["lat"])) * math.sin(dlon / 2) ** 2
            dist = 6371000 * 2 * math.asin(math.sqrt(a))
        score = (2.0 if p["name"].lower().startswith(query) else 1.0) if query else 1.0
        results.append({
            "type": "POI", "id": "standin:%d" % (i + 1), "score": score, "dist": dist, "info": "search:standin",
            "poi": {"name": p["name"], "categories": [p["category"]], "categorySet": [{"id": 9000 + i}],
                    "classifications": [{"code": p["category"].upper().replace(" ", "_"),
                                         "names": [{"nameLocale": "en-US", "name": p["category"]}]}]},
            "address": {"freeformAddress": p["address"], "municipality": p["municipality"],
                        "countryCode": p["countryCode"], "country": p["country"], "localName": p["municipality"]},
            "position": {"lat": p["lat"], "lon": p["lon"]},
            "viewport": {"topLeftPoint": {"lat": p["lat"] + 0.002, "lon": p["lon"] - 0.002},
                         "btmRightPoint": {"lat": p["lat"] - 0.002, "lon": p["lon"] + 0.002}},
            "entryPoints": [{"type": "main", "position": {"lat": p["lat"], "lon": p["lon"]}}],
        })
    results.sort(key=lambda r: (-r["score"], r["dist"] if r["dist"] is not None else 0))
    total = len(results)
    return 200, {"summary": {"query": query, "queryType": "NON_NEAR", "queryTime": 1, "numResults": min(limit, total),
                             "offset": 0, "totalResults": total, "fuzzyLevel": 1}, "results": results[:limit]}


# ---- HTTP ------------------------------------------------------------------------------------
def parse_multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    fields, lists = {}, {}
    if not m:
        return fields, lists
    for part in body.split(b"--" + m.group(1).encode()):
        if b"\r\n\r\n" not in part:
            continue
        head, value = part.split(b"\r\n\r\n", 1)
        if value.endswith(b"\r\n"):
            value = value[:-2]
        name = re.search(rb'name="([^"]*)"', head)
        if not name:
            continue
        text = value.decode("utf-8", "replace")
        if b"application/json" in head.lower():  # Retrofit's Moshi converter writes plain parts as JSON
            j = parse_json(text, text)
            text = j if isinstance(j, str) else json.dumps(j) if isinstance(j, (dict, list)) else str(j).lower() \
                if isinstance(j, bool) else str(j)
        key = name.group(1).decode()
        fields[key] = text
        lists.setdefault(key, []).append(text)
    return fields, lists


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None

    def log_message(self, fmt, *args):
        log.info("%s %s", self.address_string(), fmt % args)

    def send(self, status, body, ctype="application/json; charset=utf-8"):
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def body(self):
        n = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(n) if n else b""

    def handle_any(self):
        url = urlsplit(self.path)
        path = unquote(url.path).lstrip("/")
        query = parse_qs(url.query, keep_blank_values=True)
        raw = self.body()
        if path.startswith("cdn/") or path.startswith("flags/"):
            return self.cdn(path, raw)
        if path.startswith("static/") and self.command in ("GET", "HEAD"):
            return self.page(path.split("/", 1)[1])
        if path.startswith("search/") and self.command == "GET":
            with self.store.lock:
                status, out = place_search(self.store, query)
            return self.send(status, out)
        lists = {k: v for k, v in query.items()}
        ctype = self.headers.get("Content-Type") or ""
        if "multipart/form-data" in ctype:
            _, mlists = parse_multipart(raw, ctype)
            for k, v in mlists.items():
                lists.setdefault(k, []).extend(v)
        elif raw and "json" not in ctype:
            for k, v in parse_qs(raw.decode("utf-8", "replace"), keep_blank_values=True).items():
                lists.setdefault(k, []).extend(v)
        params = {k: v[-1] for k, v in lists.items()}
        entry = ROUTES.get((self.command, path))
        if not entry:
            return self.send(404, {"error": {"code": 404, "message": "404-Unknown endpoint " + path}})
        fn, bare = entry
        ctx = Ctx(self.store, params, lists, self.headers)
        if path.startswith("sessions/") and path not in OPEN:
            try:
                with self.store.lock:
                    ctx.me
            except Unauthorized:
                return self.send(401, {"error": {"code": 401, "message": "401-Unauthorized"}})
        try:
            with self.store.lock:
                out = fn(ctx)
            self.send(200, out)
        except Unauthorized:
            self.send(401, {"error": {"code": 401, "message": "401-Unauthorized"}})
        except ApiError as e:
            err = {"code": e.code, "message": "%d-%s" % (e.code, e.text)}
            self.send(200, dict(err, error=err))
        except Exception:  # a stand-in bug: answer 500 (the app shows its generic error) and log it
            log.exception("handler %s failed", path)
            self.send(500, {"error": {"code": 500, "message": "500-Internal error"}})

    def page(self, name):
        """The agreements' pages (their path links): static/<name>."""
        file = os.path.join(STATIC, name)
        if "/" in name or not os.path.isfile(file):
            return self.send(404, b"not found", "text/plain")
        with open(file, "rb") as f:
            return self.send(200, f.read(), "text/html; charset=utf-8")

    def cdn(self, path, raw):
        name = path.split("/", 1)[1]
        if self.command == "PUT" and path.startswith("cdn/"):
            if not name or ".." in name.split("/"):
                return self.send(400, b"bad name", "text/plain")
            ctype = self.headers.get("Content-Type") or mimetypes.guess_type(name)[0] or "application/octet-stream"
            with self.store.lock:
                self.store.files[name] = (ctype, raw)
            log.info("stored %s (%d bytes, %s)", name, len(raw), ctype)
            return self.send(201, b"", "text/plain")
        if self.command in ("GET", "HEAD"):
            if path.startswith("flags/"):  # COUNTRY_FLAG_URL: a small SVG with the country code
                code = re.sub(r"\W", "", name.rsplit(".", 1)[0])[:3].upper()
                svg = ('<svg xmlns="http://www.w3.org/2000/svg" width="60" height="40"><rect width="60" '
                       'height="40" fill="#ddd"/><text x="30" y="26" font-size="16" text-anchor="middle">%s'
                       '</text></svg>' % code)
                return self.send(200, svg.encode(), "image/svg+xml")
            with self.store.lock:
                f = self.store.files.get(name)
            if not f:
                return self.send(404, b"not found", "text/plain")
            return self.send(200, f[1], f[0])
        if self.command == "DELETE" and path.startswith("cdn/"):
            with self.store.lock:
                self.store.files.pop(name, None)
            return self.send(202, b"", "text/plain")
        return self.send(405, b"method not allowed", "text/plain")

    do_GET = do_POST = do_PUT = do_DELETE = do_HEAD = handle_any


def rtmp_ingest(host):
    """The RTMP ingest the liveStream publish links point at: on an own port, it answers each
    encoder's handshake (C0+C1 -> S0+S1+S2, S2 echoing C1) and reads what it sends until it hangs up."""
    srv = socket.create_server((host, 0))

    def serve(conn):
        with conn:
            c0c1 = b""
            while len(c0c1) < 1537 and (chunk := conn.recv(1537 - len(c0c1))):
                c0c1 += chunk
            if len(c0c1) < 1537 or c0c1[0] != 3:
                return
            conn.sendall(b"\x03" + bytes(8) + secrets.token_bytes(1528) + c0c1[1:])
            while conn.recv(4096):
                pass

    def accept():
        while True:
            threading.Thread(target=serve, args=(srv.accept()[0],), daemon=True).start()
    threading.Thread(target=accept, daemon=True).start()
    return srv.getsockname()[1]


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("--port", type=int, default=int(os.environ.get("PORT", 8089)))
    ap.add_argument("--host", default=os.environ.get("HOST", "127.0.0.1"))
    ap.add_argument("--log", default=os.environ.get("BACKEND_LOG"))
    args = ap.parse_args()
    handlers = [logging.StreamHandler(sys.stderr)]
    if args.log:
        handlers.append(logging.FileHandler(args.log))
    logging.basicConfig(level=logging.INFO, format="%(asctime)s %(levelname)s %(message)s", handlers=handlers)
    Handler.store = Store("http://localhost:%d/" % args.port)
    Handler.store.rtmp_port = rtmp_ingest(args.host)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    log.info("backend stand-in listening on http://%s:%d/ (%d endpoints); map key MS_API_KEY=%s",
             args.host, args.port, len(ROUTES), Handler.store.dev_keys["MS_API_KEY"])
    try:
        server.serve_forever()
    except (KeyboardInterrupt, SystemExit):
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
