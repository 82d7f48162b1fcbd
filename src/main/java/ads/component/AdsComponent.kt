package ads.component

// Every screen's ad providers (app.ads6.AdsComponents).
typealias AdsComponent = app.ads6.AdsComponents
