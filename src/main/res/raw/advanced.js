/* Template read by InjectManager: its lines are joined with no line breaks and String.format fills
   the first slot with jQuery and the second with one handleTask(...) call. So: no line comments,
   every statement ends with a semicolon, and a literal percent sign is written twice. */
(function () {
%1$s;
var $lp = jQuery.noConflict(true);
var client = window.SsoAppClient;
function finished(index) { if (client) { client.onTaskFinished(index); } }
function failed(index) { if (client) { client.onTaskFailed(index); } }
function pressEnter(element) {
    ["keydown", "keypress", "keyup"].forEach(function (type) {
        element.dispatchEvent(new KeyboardEvent(type, { key: "Enter", code: "Enter", keyCode: 13, which: 13, bubbles: true }));
    });
}
function run(index, type, element, value, attributes, timeout, enter) {
    if (element.length && attributes) { element.attr(attributes); }
    switch (type) {
        case "input":
            element.val(value).trigger("input").trigger("change");
            if (enter && element.length) { pressEnter(element[0]); }
            break;
        case "click":
            if (element.length) { element[0].click(); }
            break;
        case "submit":
            var form = element.is("form") ? element : element.closest("form");
            if (form.length) { form[0].submit(); }
            break;
        case "hitenter":
            if (element.length) { pressEnter(element[0]); }
            break;
        case "redirect":
            window.location.href = value;
            return;
        case "eval":
            eval(value);
            break;
        case "wait":
            setTimeout(function () { finished(index); }, timeout);
            return;
        case "ifselector":
            if (element.length) { finished(index); } else { failed(index); }
            return;
    }
    finished(index);
}
window.handleTask = function (index, type, selector, value, attributes, timeout, wait, enter) {
    type = String(type).toLowerCase();
    var find = function () { return selector && selector !== "null" ? $lp(selector) : $lp(); };
    if (!wait) { run(index, type, find(), value, attributes, timeout, enter); return; }
    var started = Date.now();
    var poll = setInterval(function () {
        var element = find();
        if (element.length || Date.now() - started >= timeout) {
            clearInterval(poll);
            if (element.length) { run(index, type, element, value, attributes, timeout, enter); } else { failed(index); }
        }
    }, 250);
};
})();
%2$s
