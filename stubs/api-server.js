// Local replacement of the app's backend server (the API under /ApiV24/mkapi/, DEV /ApiV2Test/mkapi/).
// It also stands in for the SMS gateway (codes are printed here), for the stores and drivers (orders
// advance on a timer) and for the payment gateways, which always answer unpaid.
// Node 20, built-ins only. Env: PORT (8089), DATA (seed file, default ./data.json), ORDER_STEP_SECONDS (60).
'use strict';
const http = require('node:http'), fs = require('node:fs'), path = require('node:path'), crypto = require('node:crypto');
const PORT = +process.env.PORT || 8089, STEP = (+process.env.ORDER_STEP_SECONDS || 60) * 1000;
const API_KEY = 'YOUR_API_KEY', PREFIXES = ['/ApiV24/mkapi/', '/ApiV2Test/mkapi/'];
const D = JSON.parse(fs.readFileSync(process.env.DATA || path.join(__dirname, 'data.json'), 'utf8'));
const START = Date.now(), otps = {}, verified = {}, payments = {};
const STATUS = [['Pending', 'قيد الانتظار'], ['Order Accepted', 'تم قبول الطلب'], ['Being Prepared', 'قيد التحضير'],
  ['Out for Delivery', 'في الطريق'], ['Order Delivered', 'تم التوصيل'], ['Cancelled', 'ملغي']];

// ---- helpers
const p2 = n => String(n).padStart(2, '0');
const fmt = t => { const d = new Date(t); return `${d.getFullYear()}-${p2(d.getMonth() + 1)}-${p2(d.getDate())} ${p2(d.getHours())}:${p2(d.getMinutes())}:${p2(d.getSeconds())}`; };
const ago = min => fmt(START - min * 60000);
const s = v => v == null ? '' : typeof v === 'object' ? JSON.stringify(v) : String(v);
const n = v => +v || 0;
const money = v => String(Math.round(n(v) * 100) / 100);
const nextId = (list, k) => String(list.reduce((m, x) => Math.max(m, n(x[k])), 0) + 1);
const st = (code, text, more) => ({ status: { status_code: code, status_text: text, message: text, 'status-text': text, ...more } });
const ll = (lat, lon) => { const a = parseFloat(lat), o = parseFloat(lon); return isNaN(a) || isNaN(o) ? null : [a, o]; };
function km(a, b) {
  const r = x => x * Math.PI / 180, h = Math.sin(r(b[0] - a[0]) / 2) ** 2 + Math.cos(r(a[0])) * Math.cos(r(b[0])) * Math.sin(r(b[1] - a[1]) / 2) ** 2;
  return 12742 * Math.asin(Math.sqrt(h));
}
function inPoly(lat, lon, poly) { // poly: [[lng, lat], ...]
  let inside = false;
  for (let i = 0, j = poly.length - 1; i < poly.length; j = i++) {
    const [xi, yi] = poly[i], [xj, yj] = poly[j];
    if ((yi > lat) !== (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside;
  }
  return inside;
}
// The area whose polygon holds the point; strict also refuses points in a restricted zone.
function areaAt(lat, lon, strict) {
  const p = ll(lat, lon);
  if (!p || (strict && D.restricted.some(r => inPoly(p[0], p[1], r.poly)))) return null;
  return D.areas.find(a => inPoly(p[0], p[1], a.poly)) || null;
}
const areaById = id => D.areas.find(a => a.area_id === s(id)) || null;
const areaOf = p => ll(p.lat, p.lon) ? areaAt(p.lat, p.lon, true) : areaById(p.area_id);
// Phones arrive as "9639XXXXXXXX", Base64 of that text (Util.getEncodedData), or with 00 / 09 prefixes.
function phone(v) {
  let t = s(v).trim();
  if (t && !/^\+?\d+$/.test(t)) t = Buffer.from(t, 'base64').toString('utf8').trim();
  t = t.replace(/^\+/, '').replace(/^00/, '');
  if (/^09\d{8}$/.test(t)) t = '963' + t.slice(1);
  if (/^\d{8}$/.test(t)) t = '9639' + t;
  return /^9639\d{8}$/.test(t) ? t : '';
}
const user = id => D.users.find(u => u.user_id === s(id) && !u.deleted);
const userByPhone = ph => ph && D.users.find(u => u.mobile === ph && !u.deleted);
const userInfo = u => ({ user_id: u.user_id, username: u.full_name, login_hash: u.login_hash, facebook_id: '', twitter_id: '',
  full_name: u.full_name, thumb_url: '', photo_url: '', mobile: u.mobile, email: u.email, dob: u.dob });
const storeById = id => D.stores.find(x => x.com_id === s(id));
function branchOf(id) { for (const x of D.stores) for (const b of x.branches) if (b.branch_id === s(id)) return [x, b]; return []; }
const mins = t => { const m = /(\d+):(\d+)\s*([AP]M)/i.exec(t || ''); return m ? (m[1] % 12 + (/p/i.test(m[3]) ? 12 : 0)) * 60 + +m[2] : null; };
function storeStatus(x) {
  if (x.busy) return 'busy';
  const o = mins(x.start_time), c = mins(x.close_time), d = new Date(), t = d.getHours() * 60 + d.getMinutes();
  if (o == null || c == null) return 'open';
  return (c > o ? t >= o && t < c : t >= o || t < c) ? 'open' : 'close';
}
const offerOn = x => x.offer && x.offer.end > Date.now() ? x.offer : null;
const punches = (client, com) => n(((user(client) || {}).punches || {})[com]);
const catsOf = x => x.cats.map(id => D.categories.find(c => c.category_id === s(id)));

// A store as the app's Company, at the branch that serves the request's area (or the given/nearest one).
function company(x, p, b) {
  const area = areaOf(p), pos = ll(p.lat, p.lon);
  if (!b) {
    const serving = x.branches.filter(br => area && br.areas[area.area_id]);
    const list = serving.length ? serving : x.branches;
    b = pos ? list.slice().sort((u, v) => km(pos, [+u.lat, +u.lon]) - km(pos, [+v.lat, +v.lon]))[0] : list[0];
  }
  const [fee, time] = (area && b.areas[area.area_id]) || Object.values(b.areas)[0];
  const o = offerOn(x) || {}, { branches, menu, offer, cats, free_items, busy, ...base } = x;
  return { ...base, branch_id: b.branch_id, branch_area: b.branch_area, branch_area_ar: b.branch_area_ar, lat: b.lat, lon: b.lon, prepare_time: b.prepare_time,
    status: storeStatus(x), delivery_charge: fee, delivery_charge_movo: fee, delivery_time: time,
    distance: pos ? km(pos, [+b.lat, +b.lon]).toFixed(2) : '', punch_value: s(punches(p.client_id, x.com_id)),
    category: catsOf(x).map(c => ({ category_id: +c.category_id, category: c.category, category_ar: c.category_ar })),
    res_category_ids: JSON.stringify(x.cats.map(String)), category_ids_commma: x.cats.join(','),
    dis_offer: o.end ? '1' : '0', dis_type: s(o.dis_type), discount_type: s(o.discount_type), dis_offer_value: s(o.dis_offer_value),
    dis_offer_min: s(o.dis_offer_min), dis_offer_max: s(o.dis_offer_max), dis_offer_start: s(o.dis_offer_start), dis_offer_end: s(o.dis_offer_end),
    offer_des_en: s(o.offer_des_en), offer_des_ar: s(o.offer_des_ar), tag_en: s(o.tag_en), tag_ar: s(o.tag_ar), tag_size: s(o.tag_size),
    item_id: o.item_id || '0', category_id: o.category_id || '0' };
}
// Stores for a list request: delivery lists only stores with a branch serving the area; pickup lists all.
function stores(p, keep = () => true) {
  const area = areaOf(p), located = area || ll(p.lat, p.lon) || s(p.area_id) !== '';
  return D.stores.filter(x => keep(x) && (p.delivery_type === 'p' || !located || (area && x.branches.some(b => b.areas[area.area_id]))))
    .map(x => company(x, p));
}
const hasTab = (x, tab) => !tab || tab === '0' || x.tab_id.split(',').includes(s(tab));
const hasSub = (x, sub) => !sub || sub === '0' || x.sub_cat_id.split(',').includes(s(sub));
const item = (x, it) => { const { group, pick, ...i } = it; return { stock: 100, ...i, res_id: x.com_id, res_full_name: x.res_full_name, res_full_name_ar: x.res_full_name_ar }; };
const itemsWhere = (list, f) => list.flatMap(c => { const x = storeById(c.com_id); return x.menu.items.filter(f).map(i => item(x, i)); });
const bean = c => ({ category_id: c.category_id, category: c.category, category_ar: c.category_ar, category_icon_home: c.category_icon_home });
const menuCats = x => x.menu.categories.map((c, i) => ({ open_at: '00:00', close_at: '23:59', msg_en: '', msg_ar: '', ...c,
  category_id: c.cat_id, category: c.category_name, category_ar: c.category_name_ar, cat_order: i + 1, res_id: +x.com_id, status: '1' }));
const restCats = (more) => ({ category: [], items: [], item: [], categories: [], ...more });
const latestOffer = () => D.stores.map(offerOn).filter(Boolean).sort((a, b) => b.end - a.end)[0];

// ---- vouchers
const vOpen = v => v.start <= Date.now() && v.end > Date.now();
const vMine = (v, client) => !v.client_id || v.client_id === s(client);
const vUsed = (v, client) => v.once && (v.used_by || []).includes(s(client));
const vModel = v => ({ voucher_name: v.voucher_name, amount: n(v.amount), voucher_type: v.voucher_type, voucher_code: v.voucher_code, coupon_start: fmt(v.start), coupon_end: fmt(v.end) });
function vCheck(code, client, res, total) { // [voucher] or [null, status_code, text]
  const v = D.vouchers.find(x => x.voucher_code.toLowerCase() === s(code).trim().toLowerCase() && vMine(x, client));
  if (!v) return [null, 0, 'Invalid voucher code'];
  if (!vOpen(v)) return [null, 1, 'This voucher has expired'];
  if (v.res_id && v.res_id !== s(res)) return [null, 1, 'This voucher is not valid for this store'];
  if (vUsed(v, client)) return [null, 1, 'You have already used this voucher'];
  if (n(total) < n(v.min)) return [null, 1, `This voucher needs an order of at least ${v.min}`];
  return [v];
}

// ---- orders
const driver = id => D.drivers.find(d => d.driver_id === id);
function orderOut(o) {
  const { client_id, paid, step, step_at, lat, lon, driver_id, net_total, cancel_reason, cancel_notes, ...x } = o;
  return { ...x, stats_desc: STATUS[step][0], stats_desc_ar: STATUS[step][1], driver_phone: s((driver(driver_id) || {}).phone) };
}
const myOrders = (client, active) => D.orders.filter(o => o.paid && o.client_id === s(client) && o.step < (active ? 4 : 5))
  .sort((a, b) => n(b.order_id) - n(a.order_id)).map(orderOut);
function driverPos(o) {
  const [, b] = branchOf(o.branch_id), f = o.step >= 4 ? 1 : o.step === 3 ? Math.min(1, (Date.now() - o.step_at) / STEP) : 0;
  return [+b.lat + (n(o.lat) - b.lat) * f, +b.lon + (n(o.lon) - b.lon) * f].map(v => v.toFixed(6));
}
function advance(o) { // stand-in for the store and the driver
  o.step++; o.step_at = Date.now();
  if (o.step === 3 && o.trans_type !== 'pickup') o.driver_id = D.drivers[n(o.order_id) % D.drivers.length].driver_id;
  if (o.step === 4) {
    const [x] = branchOf(o.branch_id), u = user(o.client_id);
    if (x.isLoyalityCard && u) {
      const free = o.json_order_details.item.some(i => i.is_free === true || n(i.is_free) === 1);
      u.punches = u.punches || {};
      u.punches[x.com_id] = free ? 0 : Math.min(5, n(u.punches[x.com_id]) + Math.floor(n(o.net_total) / n(x.punchPrice)));
    }
  }
  console.log(`[order ${o.order_id}] ${STATUS[o.step][0]}`);
}
setInterval(() => D.orders.forEach(o => o.paid && o.step < 4 && Date.now() - o.step_at >= STEP && advance(o)), 1000);
// The driver collects a pending cash top-up one step after it was asked for: the credit lands in the wallet.
setInterval(() => { D.cash_requests = D.cash_requests.filter(r => Date.now() - (r.at || START) < STEP || (user(r.client_id) && addTx(user(r.client_id), 'Cash top-up', n(r.credit), 1), false)); }, 1000);

// ---- payment gateway stand-ins: a payment is recorded and never completes
function payment(kind, client, refs, amount) {
  const id = String(Object.keys(payments).length + 1), pay = { id, kind, client, refs, amount, payment_id: crypto.randomBytes(8).toString('hex'),
    token: crypto.randomBytes(12).toString('hex'), mobile: s((user(client) || {}).mobile) };
  return (payments[id] = pay);
}
const orderIds = v => s(v).replace(/[[\]\s]/g, '').split(',').filter(Boolean);
const findPay = p => payments[s(p.id)] || Object.values(payments).find(x => x.payment_id === s(p.payment_id || p.PaymentID) || x.token === s(p.token)
  || (x.refs.length && x.refs.join() === orderIds(p.orderID || p.order_id).join()));
const unpaid = 'Payment not completed: this local server has no payment gateway, so the payment stays unpaid.';
const unpaidData = p => ({ Data: { status: 'u', id: s((findPay(p) || {}).id) }, ErrorMessage: findPay(p) ? unpaid : 'Payment not found' });
const unpaidMtn = () => ({ result: 'false', errorDesc: unpaid });
const payUrl = (ctx, pay) => `http://${ctx.host}${ctx.prefix}payment_page.php?id=${pay.id}`;
function gateway(ctx, type, client, refs, amount, msg) {
  const pay = payment(type, client, refs, amount);
  if (type === 'mtn') return st('1', msg, { mtn_token: pay.token, mtn_total: money(amount), mobile: pay.mobile, id: pay.id });
  return st('1', msg, { id: pay.id, payment_id: pay.payment_id, payment_url: payUrl(ctx, pay) });
}

// Builds an order from one entry of save_order.php's "order" array; returns [order, commit] or [null, error].
function buildOrder(e, taken) {
  const u = user(e.client_id), [x, b] = branchOf(e.branch_id), oa = e.order_array || {};
  const ui = oa.user_info || {}, items = oa.item || [], cash = s(e.payment_type).toLowerCase() === 'cash', pickup = s(e.trans_type).toLowerCase() === 'pickup';
  if (!u) return [null, 'Please log in to place an order'];
  if (!x) return [null, 'This store is not available'];
  const now = !e.delivery_date || e.delivery_date === 'Now', state = storeStatus(x);
  if (now && state !== 'open') return [null, `${x.res_full_name} is ${state === 'busy' ? 'busy' : 'closed'} right now`];
  if (!items.length) return [null, 'Your cart is empty'];
  const addr = D.addresses.find(a => a.adress_id === s(ui.address_id)) || {}, lat = s(ui.lat || addr.lat), lon = s(ui.lon || addr.lon);
  if (!pickup) {
    const area = ll(lat, lon) ? areaAt(lat, lon, true) : areaById(addr.area_id);
    if (!area || !b.areas[area.area_id]) return [null, `${x.res_full_name} does not deliver to this address`];
  }
  for (const i of items) {
    const m = x.menu.items.find(it => it.item_id === s(i.item_id)), q = n(i.qty), free = i.is_free === true || n(i.is_free) === 1;
    if (!m || q < 1) return [null, `${s(i.item_name) || 'An item'} is not available`];
    if (m.stock != null && m.stock - (taken[m.item_id] || 0) < q) return [null, `${m.item_name} is out of stock`];
    if (free && (!(x.free_items || []).includes(m.item_id) || punches(u.user_id, x.com_id) < 5)) return [null, 'Complete the loyalty card to get a free item'];
    taken[m.item_id] = (taken[m.item_id] || 0) + q;
  }
  const credit = n(e.credit);
  if (cash && credit > 0 && u.credit < credit + (taken.credit || 0)) return [null, 'Not enough balance in your wallet'];
  taken.credit = (taken.credit || 0) + credit;
  let v = null;
  if (e.voucher_code && e.voucher_code !== 'auto') {
    const r = vCheck(e.voucher_code, u.user_id, x.com_id, e.net_total);
    if (!r[0]) return [null, r[2]];
    v = r[0];
  }
  const o = { order_id: '', client_id: u.user_id, paid: cash, step: 0, step_at: Date.now(), lat, lon, driver_id: null, net_total: money(e.net_total),
    json_order_details: { login: 1, user_info: Object.fromEntries(Object.entries({ ...ui, appartment: ui.appartmet, area_name: ui.area }).map(([k, w]) => [k, s(w)])),
      item: items.map(i => ({ ...i, item_price: money(i.item_price), qty: n(i.qty) })) },
    payment_type: s(e.payment_type), total: money(e.total), date_created: fmt(Date.now()), trans_type: s(e.trans_type),
    voucher_code: s(e.voucher_code), voucher_amount: money(e.voucher_code_amt), voucher_type: s(e.voucher_type), credit: money(credit),
    delivery_charge: money(e.delivery_charge), res_id: x.com_id, branch_id: b.branch_id, delivery_time: s(e.est_delivery || x.estimated_delivery),
    res_name: x.res_full_name, res_name_ar: x.res_full_name_ar, res_logo: x.logo_img, delivery_at: now ? 'asap' : s(e.delivery_time),
    is_rated: '0', rating: '', rating_message: '', delivery_time_rating: '', delivery_time_message: '', driver_rating: '', driver_rating_message: '',
    tax: money(e.tax), prepare_time: b.prepare_time, viewed: '0' };
  const commit = () => {
    o.order_id = nextId(D.orders, 'order_id');
    D.orders.push(o);
    if (!cash) return; // a gateway order waits for a payment that never completes
    items.forEach(i => { const m = x.menu.items.find(it => it.item_id === s(i.item_id)); if (m.stock != null) m.stock -= n(i.qty); });
    if (credit > 0) addTx(u, `Order ${o.order_id}`, -credit, 1);
    if (v && v.once) (v.used_by = v.used_by || []).push(u.user_id);
    console.log(`[order ${o.order_id}] Pending (${x.res_full_name}, client ${u.user_id})`);
  };
  return [o, commit];
}
function addTx(u, type, credit, method) {
  u.credit += credit;
  D.transactions.push({ id: +nextId(D.transactions, 'id'), client_id: u.user_id, type, credit: s(credit), payment_method_id: method, date_created: fmt(Date.now()) });
}
function cashRequestOut(r) {
  const a = D.addresses.find(x => x.adress_id === r.address_id) || {}, d = driver(r.driver_id) || {};
  return { id: r.id, client_id: +r.client_id, driver_id: r.driver_id, address_id: +r.address_id, payment_method_id: 1, status: 0, type: 1,
    date_created: r.date_created, credit: r.credit, payment_complete: 0, driver_username: s(d.name), driver_phone: s(d.phone), driver_lat: s(d.lat),
    driver_lon: s(d.lon), client_address_name: s(a.address_name), client_lat: s(a.lat), client_lon: s(a.lon), client_phone: s(a.phone) };
}
function addressOut(a) {
  const area = areaById(a.area_id) || {};
  return { adress_id: a.adress_id, area_id: a.area_id, street_num: a.street_num, phone: a.phone, block: a.block, house_num: a.house_num,
    extra_info: a.extra_info, client_id: a.client_id, lat: a.lat, lon: a.lon, address_name: a.address_name, floor: a.floor, jadda: a.jadda,
    area_name: s(area.area_name), appartmet: a.appartmet, topic: s(area.topic) };
}
function saveAddress(p, a) {
  const area = areaById(p.area_id);
  if (!user(p.client_id)) return { status: { status_code: '0', status_text: 'Please log in first' } };
  if (!area) return { status: { status_code: '0', status_text: 'Please choose your area' } };
  if (!s(p.address_name).trim()) return { status: { status_code: '0', status_text: 'Please enter an address name' } };
  if (ll(p.lat, p.lon) && !areaAt(p.lat, p.lon, true)) return { status: { status_code: '0', status_text: 'This location is outside our delivery areas' } };
  const fields = ['area_id', 'appartmet', 'street_num', 'phone', 'block', 'house_num', 'floor', 'jadda', 'address_name', 'lat', 'lon', 'extra_info'];
  fields.forEach(k => { a[k] = s(p[k]); });
  a.client_id = s(p.client_id);
  if (!a.adress_id) { a.adress_id = nextId(D.addresses, 'adress_id'); D.addresses.push(a); }
  return { status: { status_code: '1', status_text: p.address_id ? 'Address updated' : 'Address added', address_id: a.adress_id } };
}
function subscriptionOut(u) {
  const x = u && u.subscription;
  if (!x) return {};
  return { id: x.id, client_id: +u.user_id, subscription_name: D.plus.name, activation_date: fmt(x.start), deactivation_date: fmt(x.end),
    status: x.cancelled ? 'cancelled' : 'active', created_at: fmt(x.start), next_payment_date: fmt(x.end), price: D.plus.price,
    validity: !x.cancelled && x.end > Date.now() };
}

// ---- seed: dates relative to now
D.stores.forEach(x => { if (x.offer) Object.assign(x.offer, { end: START + x.offer.days * 864e5, dis_offer_start: ago(1440), dis_offer_end: fmt(START + x.offer.days * 864e5) }); });
D.vouchers.forEach(v => Object.assign(v, { start: START + v.start_days * 864e5, end: START + v.end_days * 864e5 }));
D.users.forEach(u => { u.login_hash = crypto.randomBytes(16).toString('hex'); if (u.subscription) Object.assign(u.subscription, { start: START - u.subscription.ago_min * 6e4, end: START + u.subscription.days * 864e5 - u.subscription.ago_min * 6e4 }); });
D.transactions.forEach(t => { t.date_created = ago(t.ago_min); });
D.cash_requests.forEach(r => { r.date_created = ago(r.ago_min); });
D.orders = D.orders.map(o => {
  const [x, b] = branchOf(o.branch_id), a = D.addresses.find(y => y.adress_id === o.address_id) || {}, area = areaById(a.area_id) || {};
  const ui = { fullname: user(o.client_id).full_name, phone: a.phone, client_id: o.client_id, area: area.area_name, area_name: area.area_name, floor: a.floor, street: a.street_num,
    lat: a.lat, lon: a.lon, jadda: a.jadda, block: a.block, appartmet: a.appartmet, appartment: a.appartmet, address_id: a.adress_id, house_no: a.house_num, extra_delivery_information: '' };
  return { order_id: o.order_id, client_id: o.client_id, paid: true, step: o.step, step_at: START, lat: a.lat, lon: a.lon, driver_id: o.step >= 3 ? 1 : null, net_total: o.net_total,
    json_order_details: { login: 1, user_info: ui, item: o.items }, payment_type: o.payment_type, total: o.total, date_created: ago(o.ago_min), trans_type: o.trans_type,
    voucher_code: o.voucher_code, voucher_amount: o.voucher_amount, voucher_type: o.voucher_type, credit: o.credit, delivery_charge: o.delivery_charge, res_id: x.com_id,
    branch_id: b.branch_id, delivery_time: o.delivery_time, res_name: x.res_full_name, res_name_ar: x.res_full_name_ar, res_logo: x.logo_img, delivery_at: 'asap',
    is_rated: o.is_rated || '0', rating: s(o.rating), rating_message: s(o.rating_message), delivery_time_rating: s(o.delivery_time_rating),
    delivery_time_message: s(o.delivery_time_message), driver_rating: s(o.driver_rating), driver_rating_message: s(o.driver_rating_message),
    tax: o.tax, prepare_time: b.prepare_time, viewed: '1' };
});

// ---- endpoints: (params, ctx) => JSON value, or [httpStatus, value]
const A = {
  // login and account
  'ver_phone.php': p => {
    const ph = phone(p.phone);
    if (!ph) return st('0', 'Please enter a valid mobile number');
    otps[ph] = { code: String(crypto.randomInt(10000, 100000)), exp: Date.now() + 5 * 6e4, tries: 0 };
    console.log(`[sms] to ${ph}: your verification code is ${otps[ph].code}`);
    return st('1', 'A verification code has been sent to your phone');
  },
  'ver_phone_code.php': p => {
    const ph = phone(p.phone), o = otps[ph];
    if (!o || o.exp < Date.now() || o.tries >= 5) { delete otps[ph]; return st('3', 'The code has expired, please request a new one'); }
    if (s(p.code).trim() !== o.code) { o.tries++; return st('0', 'The code you entered is incorrect'); }
    delete otps[ph];
    const u = userByPhone(ph);
    if (u) return { user_info: userInfo(u), ...st('2', 'Logged in') };
    verified[ph] = Date.now() + 30 * 6e4;
    return st('1', 'Phone number verified, please complete your registration');
  },
  'register.php': p => {
    const ph = phone(p.mobile || p.phone), name = s(p.full_name || p.fullname).trim();
    if (!ph || !(verified[ph] > Date.now())) return st('0', 'Please verify your phone number first');
    if (userByPhone(ph)) return st('0', 'This number is already registered');
    if (!name) return st('0', 'Please enter your name');
    const u = { user_id: nextId(D.users, 'user_id'), full_name: name, mobile: ph, email: s(p.email), dob: s(p.dob), credit: 0, punches: {}, login_hash: crypto.randomBytes(16).toString('hex') };
    D.users.push(u); delete verified[ph];
    console.log(`[user ${u.user_id}] registered ${ph}`);
    return { user_info: userInfo(u), ...st('1', 'Your account has been created') };
  },
  'update_user_profile.php': p => {
    const u = user(p.user_id);
    if (!u) return st('0', 'User not found');
    if (s(p.email) && !/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(s(p.email).trim())) return st('0', 'Please enter a valid email');
    if (s(p.full_name).trim()) u.full_name = s(p.full_name).trim();
    if (p.email != null) u.email = s(p.email).trim();
    if (p.dob != null) u.dob = s(p.dob).trim();
    return { user_info: userInfo(u), ...st('1', 'Your profile has been updated') };
  },
  'user_deactivate.php': p => { const u = user(p.client_id); if (!u) return st('2', 'User not found'); u.deleted = true; return st('0', 'Your account has been deleted'); },
  'get_voucher_by_update_app.php': p => {
    const u = user(p.client_id);
    if (!u) return st('0', 'Please log in first');
    if (u.app_voucher) return st('0', 'You already received your app voucher');
    const code = `APP${u.user_id}`;
    D.vouchers.push({ voucher_id: nextId(D.vouchers, 'voucher_id'), voucher_name: 'App gift 15%', voucher_code: code, amount: 15, voucher_type: 'percentage', type: '1',
      res_id: '', client_id: u.user_id, min: 0, once: 1, start: Date.now(), end: Date.now() + 30 * 864e5 });
    u.app_voucher = code;
    return st('1', `Enjoy 15% off with voucher ${code}`, { voucher_code: code });
  },
  'main_setting.php': () => D.settings,
  // areas and maps
  'prov_city.php': () => ({ prov: D.areas.map(a => { const pr = D.provinces.find(x => x.prov_id === a.prov_id);
    return { prov_id: pr.prov_id, topic: a.topic, prov_name: pr.prov_name, prov_name_ar: pr.prov_name_ar, prov_order: pr.prov_order, paci_name: a.paci_name,
      area_id: a.area_id, area_name: a.area_name, area_name_ar: a.area_name_ar }; }) }),
  'map_areas.php': () => ({ area: [...D.areas.map(a => ({ area_id: a.area_id, area_name: a.area_name, map_cor: JSON.stringify(a.poly), allow: '1' })),
    ...D.restricted.map(r => ({ area_id: '', area_name: r.name, map_cor: JSON.stringify(r.poly), allow: '0' }))] }),
  'gecode_api.php': p => {
    const a = areaAt(p.lat, p.lon), ar = p.lang === 'ar', c = D.city, pos = ll(p.lat, p.lon), comps = [];
    const comp = (name, ...types) => comps.push({ long_name: name, short_name: name, types });
    if (a) { comp(a.street, 'route'); comp(a.neighborhood, 'neighborhood', 'political'); comp(ar ? a.area_name_ar : a.area_name, 'sublocality_level_1', 'sublocality', 'political'); }
    if (a || (pos && inPoly(pos[0], pos[1], c.poly))) { comp(ar ? c.name_ar : c.name, 'locality', 'political'); comp(ar ? c.country_ar : c.country, 'country', 'political'); }
    if (!comps.length) return { results: [], status: 'ZERO_RESULTS' };
    return { results: [{ address_components: comps, formatted_address: comps.map(x => x.long_name).join(', '), geometry: { location: { lat: pos[0], lng: pos[1] } },
      types: [a ? 'route' : 'locality'] }], status: 'OK' };
  },
  'check_branch_area_all.php': p => {
    const [x, b] = branchOf(p.branch_id), area = areaOf(p), r = x && area && b.areas[area.area_id];
    if (!r) return { is_range: false, branch_id: s(p.branch_id), area_id: s(area && area.area_id), delivery_charge_movo: '0', delivery_charge: '0', delivery_time: '',
      delivery_types: 'p', message: x ? 'Delivery is not available for this address' : 'Branch not found' };
    return { is_range: true, branch_id: b.branch_id, area_id: area.area_id, delivery_charge_movo: r[0], delivery_charge: r[0], delivery_time: r[1], delivery_types: 'dp' };
  },
  // store lists and categories
  'get_main_stores.php': p => {
    const companies = stores(p), home_title = D.home.titles.map(t => ({ ...t, end_date: t.id === 9 ? s((latestOffer() || {}).dis_offer_end) : '' }));
    return { order_type: p.delivery_type === 'p' ? 'pickup' : 'delivery', companies, data: D.home.banner, home_title,
      drinks: itemsWhere(companies, i => i.group === 'drink'), snacks: itemsWhere(companies, i => i.group === 'snack'), movo_picks: itemsWhere(companies, i => i.pick) };
  },
  'get_stores_by_offer.php': p => ({ order_type: '', companies: stores(p, offerOn) }),
  'get_stores_by_cat.php': p => {
    if (s(p.branch_id)) { const [x, b] = branchOf(p.branch_id); return { order_type: '', companies: x ? [company(x, p, b)] : [] }; }
    return { order_type: '', companies: stores(p, x => hasTab(x, p.main_id) && hasSub(x, p.sub_cat_id)) };
  },
  'get_store_by_category.php': p => ({ order_type: '', companies: stores(p, x => x.cats.map(String).includes(s(p.category_id))) }),
  'categories_website.php': p => {
    const ids = new Set(D.stores.filter(x => hasTab(x, p.main_id) && hasSub(x, p.sub_cat_id)).flatMap(x => x.cats.map(String)));
    return { categories: D.categories.filter(c => ids.has(c.category_id)).map(bean) };
  },
  'get_category.php': () => ({ top_category: D.categories.filter(c => c.top).map(bean), all_category: D.categories.map(bean), categories: D.categories.map(bean) }),
  'categories_popular.php': () => restCats({ categories: D.categories.filter(c => c.popular).map(bean) }),
  'app_tabs_new.php': () => ({ time_now: fmt(Date.now()), current_day: new Date().toLocaleDateString('en-US', { weekday: 'long' }),
    category: D.tabs.map(t => ({ status: '1', image_url: '', icon_url: '', res_msg: '', res_msg_en: '', res_msg_ar: '', type: '', ...t,
      sub_category: t.sub_category ? t.sub_category.map(c => ({ tab_id: t.tab_id, status: 1, sub_status: 1, res_id: 0, sub_image_url: '', sub_icon_url: '',
        res_msg: '', res_msg_ar: '', res_msg_en: '', singel: 0, ...c })) : null })) }),
  'get_order_categories_update.php': p => {
    const [x] = branchOf(p.branch_id);
    return x ? restCats({ category: menuCats(x), items: x.menu.items.map(i => item(x, i)), categories: menuCats(x) }) : restCats();
  },
  'search_by_items.php': p => {
    const w = s(p.search_word).trim().toLowerCase();
    if (w.length < 3) return [];
    return D.stores.filter(x => hasTab(x, p.tab_id)).flatMap(x => x.menu.items
      .filter(i => [i.item_name, i.item_name_ar, i.item_description, i.item_description_ar].some(t => s(t).toLowerCase().includes(w))).map(i => item(x, i)));
  },
  'hot_deals.php': () => {
    const x = D.stores.find(y => y.offer === latestOffer());
    if (!x) return [404, st('0', 'No deals right now')];
    const o = x.offer;
    return { deal_id: +x.com_id, amount: n(o.dis_offer_value), voucher_type: o.discount_type, res_id: x.com_id, deal_end: o.dis_offer_end, deal_start: o.dis_offer_start,
      deal_name_en: o.offer_des_en, deal_name_ar: o.offer_des_ar };
  },
  'movo_offers.php': p => ({ offers: stores(p, offerOn) }),
  'get_offer.php': p => ({ ...st('1', 'Current offers'), offers: stores({ client_id: p.client_id }, offerOn) }),
  // loyalty
  'client_loyality_card_details.php': p => {
    const cards = D.stores.filter(x => x.isLoyalityCard && punches(p.client_id, x.com_id) > 0).map(x => company(x, p));
    return { existing: cards.filter(c => n(c.punch_value) < 5), completed: cards.filter(c => n(c.punch_value) >= 5) };
  },
  'client_loyality_card_for_store.php': p => {
    const x = storeById(p.store_id), u = user(p.client_id);
    if (!x || !x.isLoyalityCard || !u) return {};
    return { id: n(x.com_id) * 1000 + n(u.user_id), client_id: +u.user_id, store_id: +x.com_id, punch_value: punches(u.user_id, x.com_id), min_punch: 5, punchPrice: x.punchPrice };
  },
  'store_with_free_product.php': p => {
    const x = storeById(p.store_id);
    return restCats({ item: x ? x.menu.items.filter(i => (x.free_items || []).includes(i.item_id)).map(i => ({ item_id: +i.item_id, item_name: i.item_name,
      item_name_ar: i.item_name_ar, item_description: i.item_description, item_description_ar: i.item_description_ar, res_id: x.com_id,
      branch_id: x.branches[0].branch_id, price: '0', photo: s(i.photo) })) : [] });
  },
  // addresses
  'get_user_addresses.php': p => ({ address: D.addresses.filter(a => a.client_id === s(p.user_id || p.client_id) && user(a.client_id)).map(addressOut) }),
  'add_address_update.php': p => saveAddress({ ...p, address_id: '' }, {}),
  'edit_address.php': p => {
    const a = D.addresses.find(x => x.adress_id === s(p.address_id) && x.client_id === s(p.client_id));
    return a ? saveAddress(p, a) : { status: { status_code: '0', status_text: 'Address not found' } };
  },
  'delete_address.php': p => {
    const i = D.addresses.findIndex(x => x.adress_id === s(p.address_id));
    if (i < 0) return { status: { status_code: '2', status_text: 'Address not found' } };
    D.addresses.splice(i, 1);
    return { status: { status_code: '0', status_text: 'Address deleted' } };
  },
  // membership
  'get_client_subscription.php': p => subscriptionOut(user(p.client_id)),
  'get_movo_plus_detail.php': () => { const { name, ...x } = D.plus; return x; },
  'buy_subscription.php': p => {
    const u = user(p.client_id);
    if (!u) return { status_code: 401, status_text: 'Please log in first', status_text_ar: 'يرجى تسجيل الدخول أولاً' };
    if (u.subscription && !u.subscription.cancelled && u.subscription.end > Date.now()) return { status_code: 400, status_text: 'You are already a member', status_text_ar: 'أنت مشترك بالفعل' };
    if (u.credit < D.plus.price) return { status_code: 409, status_text: `Your wallet balance is below ${D.plus.price}, please add money first`, status_text_ar: `رصيد محفظتك أقل من ${D.plus.price}، يرجى إضافة رصيد أولاً` };
    return { status_code: 402, status_text: unpaid, status_text_ar: 'لم يتم الدفع: لا توجد بوابة دفع على هذا الخادم المحلي.' };
  },
  'get_subscription_voucher.php': p => ({ status: { status_code: 0, status_text_en: s(p.code).trim() ? 'This activation code is not valid' : 'Please enter a code',
    status_text: 'This activation code is not valid', status_text_ar: 'رمز التفعيل غير صالح' } }),
  'cancel_subscription.php': p => {
    const u = user(p.client_id), x = u && u.subscription;
    if (!x || x.cancelled || s(x.id) !== s(p.subscribe_id)) return { status_code: '404', status_text: 'No active membership found' };
    if (Date.now() - x.start > 3 * 864e5) return { status_code: '403', status_text: 'Memberships can only be cancelled within 3 days of activation' };
    x.cancelled = true;
    return { status_code: '200', status_text: 'Your membership has been cancelled' };
  },
  // wallet
  'get_movo_pay_details.php': p => {
    const u = user(p.client_id), r = u && D.cash_requests.find(x => x.client_id === u.user_id);
    if (!u) return { client: null, active_order: null, transaction: [] };
    return { client: { fullname: u.full_name, makan_id: +u.user_id, credit: Math.round(u.credit) }, active_order: r ? cashRequestOut(r) : null,
      transaction: D.transactions.filter(t => t.client_id === u.user_id).sort((a, b) => b.id - a.id).map(t => ({ id: t.id, client_id: +t.client_id, driver_id: null,
        address_id: null, payment_method_id: t.payment_method_id, status: 1, type: t.type, date_created: t.date_created, credit: t.credit, payment_id: '',
        transaction_id: '', result_code: '', payment_complete: 1 })) };
  },
  'add_money.php': (p, ctx) => {
    const a = D.addresses.find(x => x.adress_id === s(p.address_id)), u = user(p.client_id) || (a && user(a.client_id)), credit = n(p.credit), m = s(p.payment_method_id);
    if (!(credit > 0)) return st('0', 'Please enter a valid amount');
    if (m === '1') {
      if (!u || !a || a.client_id !== u.user_id) return st('0', 'Please choose one of your addresses');
      if (D.cash_requests.some(x => x.client_id === u.user_id)) return st('0', 'You already have a pending cash request');
      const r = { id: +nextId(D.cash_requests, 'id'), client_id: u.user_id, address_id: a.adress_id, credit: money(credit), driver_id: D.drivers[0].driver_id, date_created: fmt(Date.now()), at: Date.now() };
      D.cash_requests.push(r);
      console.log(`[wallet] cash request ${r.id}: collect ${r.credit} from client ${u.user_id}`);
      return st('1', 'Your request was received, a driver will collect the cash', { id: s(r.id) });
    }
    if (m === '3') { const pay = payment('mtn', u && u.user_id, [], credit); return { result: 'true', data: { token: pay.token }, id: pay.id, mobile: pay.mobile, credit: money(credit) }; }
    if (m === '2' || m === '4') return gateway(ctx, m === '2' ? 'fatora' : 'ecash', u && u.user_id, [], credit, 'Opening the payment page');
    return st('0', 'Unknown payment method');
  },
  'result_add_money.php': unpaidData,
  'result_mtn2.php': unpaidMtn,
  'result_mtn3.php': unpaidMtn,
  'check_epay_status.php': () => ({ status: false, message: unpaid }),
  'make_payment.php': p => {
    const from = user(p.makan_id), to = userByPhone(phone(p.phone)), credit = +s(p.credit).trim();
    if (!from) return st('4', 'Please log in first');
    if (!to) return st('2', 'This number is not registered');
    if (to === from) return st('5', 'You cannot send money to yourself');
    if (!Number.isInteger(credit) || credit <= 0) return st('6', 'Please enter a valid amount');
    if (from.credit < credit) return st('3', 'You do not have enough balance');
    addTx(from, `Payment to ${to.mobile}`, -credit, 5); addTx(to, `Payment from ${from.mobile}`, credit, 5);
    return st('0', `${credit} sent to ${to.full_name}`);
  },
  'send_invite.php': p => {
    const ph = phone(p.mobile);
    if (!ph) return st('1', 'Please enter a valid mobile number');
    if (userByPhone(ph)) return st('2', 'This number is already registered');
    console.log(`[sms] to ${ph}: you are invited to order with ${D.settings.name}`);
    return st('0', 'Your invitation has been sent');
  },
  // vouchers
  'voucher.php': p => D.vouchers.filter(v => vOpen(v) && vMine(v, p.client_id) && !vUsed(v, p.client_id)).map(vModel),
  'get_available_voucher.php': p => D.vouchers.filter(v => vOpen(v) && vMine(v, p.client_id) && !vUsed(v, p.client_id) && (!v.res_id || v.res_id === s(p.res_id))).map(vModel),
  'get_by_voucher.php': p => {
    const [v, code, text] = vCheck(p.code, p.client_id, p.res_id, p.net_total || p.total);
    if (!v) return { status: { status_code: code, status_text: text, status_text_ar: text }, categories: [] };
    return { status: { status_code: 0, status_text: 'Voucher applied', status_text_ar: 'تم تطبيق القسيمة' }, categories: [{ voucher_id: v.voucher_id, voucher_name: v.voucher_name,
      number_of_voucher: '1', amount: s(v.amount), voucher_type: v.voucher_type, status: '1', date_created: fmt(v.start), date_modified: fmt(v.start), ip_address: '',
      res_id: v.res_id, total_used: s((v.used_by || []).length), type: v.type, voucher_code: v.voucher_code }] };
  },
  // orders
  'save_order.php': p => {
    let list;
    try { list = JSON.parse(s(p.order)); list.forEach(e => { if (typeof e.order_array === 'string') e.order_array = JSON.parse(e.order_array); }); } catch { list = null; }
    if (!Array.isArray(list) || !list.length) return st('0', 'The order could not be read');
    const taken = {}, built = list.map(e => buildOrder(e, taken)), bad = built.find(b => !b[0]);
    if (bad) return st('0', bad[1]);
    return built.map(([o, commit]) => { commit(); return st('1', 'Your order has been placed', { order_id: o.order_id, mobile: user(o.client_id).mobile }); });
  },
  'save_order_payment.php': (p, ctx) => {
    const ids = orderIds(p.order_id), orders = D.orders.filter(o => ids.includes(o.order_id) && !o.paid);
    const type = s(p.payment_type).toLowerCase();
    if (!orders.length || orders.length !== ids.length) return st('0', 'Order not found');
    if (!['fatora', 'ecash', 'mtn'].includes(type)) return st('0', 'Unknown payment method');
    return gateway(ctx, type, orders[0].client_id, ids, n(p.total), 'Opening the payment page');
  },
  'result_order.php': unpaidData,
  'result_re_order.php': unpaidData,
  'save_order_mtn2.php': unpaidMtn,
  'save_order_mtn3.php': unpaidMtn,
  're_order_mtn2.php': unpaidMtn,
  're_order_mtn3.php': unpaidMtn,
  're_order.php': p => { // only paid (cash) orders exist to repeat; the copy goes through the same checks as a new order
    const o = D.orders.find(x => x.order_id === s(p.order_id) && x.paid);
    if (!o) return st('1', 'Order not found');
    const d = o.json_order_details, [copy, commit] = buildOrder({ client_id: o.client_id, branch_id: o.branch_id, payment_type: o.payment_type, trans_type: o.trans_type,
      total: o.total, net_total: o.net_total, delivery_charge: o.delivery_charge, tax: o.tax, est_delivery: o.delivery_time, order_array: { item: d.item, user_info: d.user_info } }, {});
    if (!copy) return st('1', commit);
    commit();
    return st('0', 'Your order has been placed again', { order_id: copy.order_id, mobile: user(o.client_id).mobile });
  },
  'get_my_orders.php': p => ({ order: myOrders(p.client_id) }),
  'active_orders.php': p => ({ order: myOrders(p.client_id, true) }),
  'get_order_by_id.php': p => {
    const o = D.orders.find(x => x.order_id === s(p.order_id || p.orderId || p.orderID) && x.paid);
    if (!o) return { status_code: '0', status_text: 'Order not found' };
    const [dl, dn] = o.driver_id ? driverPos(o) : ['', ''];
    o.viewed = '1';
    return { status_code: '1', status_text: 'ok', stats_desc: STATUS[o.step][0], order_lat: o.lat, order_lon: o.lon, driver_lat: dl, driver_lon: dn, driver_id: s(o.driver_id), viewed: o.viewed };
  },
  'get_time_api.php': p => {
    const o = D.orders.find(x => x.order_id === s(p.order_id)), [, b] = o ? branchOf(o.branch_id) : [];
    const from = ll(p.slat, p.slon) || (o && (o.driver_id ? driverPos(o) : [b.lat, b.lon]).map(Number)), to = ll(p.dlat, p.dlon) || (o && ll(o.lat, o.lon));
    if (!from || !to) return { rows: [], status: 'INVALID_REQUEST' };
    const d = km(from, to), sec = Math.round(d / 25 * 3600 + (o && o.step < 3 ? n(b.prepare_time) * 60 : 0));
    return { rows: [{ elements: [{ status: 'OK', distance: { text: `${d.toFixed(1)} km`, value: Math.round(d * 1000) }, duration: { text: `${Math.ceil(sec / 60)} mins`, value: sec } }] }], status: 'OK' };
  },
  'get_cancel_reasons.php': () => ({ data: D.reasons }),
  'canncel_order.php': p => {
    const o = D.orders.find(x => x.order_id === s(p.order_id) && x.paid);
    if (!o || (p.client_id && o.client_id !== s(p.client_id))) return st('0', 'Order not found');
    if (o.step > 1) return st('0', 'This order can no longer be cancelled');
    o.step = 5; o.cancel_reason = s(p.reson_id); o.cancel_notes = s(p.reason_notes || p.cancel_notes);
    o.json_order_details.item.forEach(i => { const m = (branchOf(o.branch_id)[0].menu.items.find(it => it.item_id === s(i.item_id)) || {}); if (m.stock != null) m.stock += n(i.qty); });
    if (n(o.credit) > 0) addTx(user(o.client_id), `Refund for order ${o.order_id}`, n(o.credit), 1);
    D.vouchers.forEach(v => { if (v.voucher_code === o.voucher_code && v.used_by) v.used_by = v.used_by.filter(id => id !== o.client_id); });
    console.log(`[order ${o.order_id}] Cancelled`);
    return st('1', 'Your order has been cancelled');
  },
  'rating_order.php': p => {
    const o = D.orders.find(x => x.order_id === s(p.order_id) && x.paid);
    if (!o || o.step !== 4) return st('0', 'Only delivered orders can be rated');
    const r = k => String(Math.min(5, Math.max(1, Math.round(n(p[k]) || 5))));
    Object.assign(o, { is_rated: '1', rating: r('rating'), driver_rating: r('driver_rating'), delivery_time_rating: r('delivery_time_rating'),
      rating_message: s(p.rating_message), driver_rating_message: s(p.driver_rating_message), delivery_time_message: s(p.delivery_time_message) });
    return st('1', 'Thank you for your rating');
  },
};
const NO_KEY = new Set(['prov_city.php', 'map_areas.php', 'gecode_api.php', 'payment_page.php']);
A['payment_page.php'] = p => ({ html: `<!doctype html><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Payment</title>
<body style="font-family:sans-serif;text-align:center;padding:2em"><h2>Unpaid</h2><p>Payment ${s((findPay(p) || {}).id) || 'request'} was not completed.</p>
<p>${unpaid}</p><p>Go back to the app.</p></body>` });

// ---- HTTP
http.createServer((req, res) => {
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => {
    const url = new URL(req.url, 'http://local'), prefix = PREFIXES.find(x => url.pathname.startsWith(x)), name = prefix && url.pathname.slice(prefix.length);
    const send = (code, body, type = 'application/json; charset=utf-8') => { res.writeHead(code, { 'Content-Type': type }); res.end(type.startsWith('text') ? body : JSON.stringify(body)); };
    if (!name || !A[name]) return send(404, st('404', 'Unknown endpoint'));
    const raw = Buffer.concat(chunks).toString('utf8'), p = Object.fromEntries(url.searchParams);
    try {
      if (/json/.test(req.headers['content-type'] || '')) Object.assign(p, raw ? JSON.parse(raw) : {});
      else Object.assign(p, Object.fromEntries(new URLSearchParams(raw)));
    } catch { return send(400, st('0', 'Bad request body')); }
    if (process.env.LOG_REQUESTS) console.log(req.method, name, JSON.stringify(p));
    if (!NO_KEY.has(name) && p.api_key !== API_KEY) return send(401, st('0', 'Invalid api_key'));
    try {
      const out = A[name](p, { host: req.headers.host || `127.0.0.1:${PORT}`, prefix });
      if (out && out.html) return send(200, out.html, 'text/html; charset=utf-8');
      Array.isArray(out) && typeof out[0] === 'number' ? send(out[0], out[1]) : send(200, out);
    } catch (e) { console.error(e); send(500, st('0', 'Server error')); }
  });
}).listen(PORT, '127.0.0.1', () => console.log(`API server on http://127.0.0.1:${PORT}${PREFIXES[0]} (orders step every ${STEP / 1000}s)`));
