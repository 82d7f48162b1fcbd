package app.homecard

// The posts-cache DAO under the name HomeCardAction takes it by.
typealias HomeCardHost = homecard.HomeCardDao
