// Filled in by PrivacyActivity once a page has loaded.
function setCompany(name) { var s = document.getElementsByClassName('company'); for (var i = 0; i < s.length; i++) s[i].textContent = name; }
function textModify(name) { var s = document.getElementsByClassName('app'); for (var i = 0; i < s.length; i++) s[i].textContent = name; }
function setNotice(text) { document.getElementById('notice').textContent = text; }
