package app.pelmevex

/**
 * The Hisn module's repository as the object graph provides it (binding 26, hisnDuaaRepositoryProvider), which
 * SettingsPrayerBridges holds as its hisnAccessBridge (written here: app/di/ServiceFactory.kt builds
 * HisnDuaaRepository() and nothing declared it). No caller reads a member of it; the Hisn screens load their
 * data through GroupDao (HisnDaoHolder, binding 27).
 */
class HisnDuaaRepository
