// Runs a consult script (the served screen_plays) for the auto consult chat, one stage at a time.
// A stage: {key, question: Msg, options: [{key, text: Msg, group, reply: [Msg], next}], type,
// group_type, next}. A stage with options waits for set_select; the picked option's next (or the
// stage's) leads on. profile_condition {stage key: {field: value}} skips a stage whose fields
// do not match the user's profile. A question of type "archives" gets the answers so far as value.
function make_core_func(profile, screen_plays, profile_condition) {
    var stages = {};
    var order = [];
    (screen_plays || []).forEach(function (s) { stages[s.key] = s; order.push(s.key); });
    var current = order.length ? order[0] : null;
    var waiting = false;
    var choice = {};
    var answers = {};
    profile = profile || {};
    profile_condition = profile_condition || {};

    function following(key) {
        var s = stages[key];
        if (s && s.next !== undefined) return s.next;
        var i = order.indexOf(key);
        return i >= 0 && i + 1 < order.length ? order[i + 1] : null;
    }

    function matches(key) {
        var cond = profile_condition[key];
        if (!cond) return true;
        for (var field in cond) {
            if (String(profile[field]) !== String(cond[field])) return false;
        }
        return true;
    }

    function filled(msg) {
        if (!msg || msg.type !== "archives") return msg;
        return {type: "archives", value: answers};
    }

    return {
        get_context: function () {
            return {key: current, choice: choice, profile: profile};
        },
        get_next: function () {
            while (current !== null && stages[current] && !matches(current)) current = following(current);
            if (current === null) return {};
            var s = stages[current];
            if (!s) return {type: "error", msg: "no stage " + current};
            var page = {key: s.key, question: filled(s.question), options: s.options || null,
                type: s.type || null, group_type: s.group_type || null};
            if (s.options && s.options.length) waiting = true;
            else current = following(current);
            return page;
        },
        set_select: function (select) {
            var keys = Array.isArray(select) ? select : String(select).split(";");
            var s = stages[current];
            if (!waiting || !s) return [];
            var picked = s.options.filter(function (o) { return keys.indexOf(o.key) >= 0; });
            if (!picked.length) return [];
            var replies = [];
            answers[s.key] = [];
            picked.forEach(function (o) {
                choice[o.key] = true;
                answers[s.key].push(o.text ? String(o.text.value) : o.key);
                (o.reply || []).forEach(function (m) { replies.push(filled(m)); });
            });
            var last = picked[picked.length - 1];
            waiting = false;
            current = last.next !== undefined ? last.next : following(current);
            return replies;
        },
        set_profile_info: function (info) {
            for (var k in info) profile[k] = info[k];
        }
    };
}

// Fills the archives template {section: stage key | {label: stage key}} with the answers given in
// context {stage key: [answer texts]}.
function make_archives(context, archives) {
    var out = {};
    for (var section in archives) {
        var t = archives[section];
        if (typeof t === "string") {
            out[section] = context[t] || [];
        } else {
            out[section] = {};
            for (var label in t) out[section][label] = context[t[label]] || [];
        }
    }
    return out;
}
