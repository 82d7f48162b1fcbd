"""Makes the Quran assets from the npm packages quran-json (text, transliteration, English translation) and quran-meta
(suras, juz and pages, Hafs): <target>/assets/database/quran.db, with the Quran schema that app/data/dao/
DatabaseOpenCallback.kt creates and validates (version 5, its identity hash), plus quran_transliteration and
quran_translation_en (id, translation, footnotes) that TranslationQueryLoader reads, and
<target>/assets/json/quran_original_normalized.json for the startup sync (app/bookmark/SyncQuran.kt). The files of
src/main/assets are copied beside them. Nothing is made again while quran.db exists.
Usage: quran.py <target>"""
import json, os, re, shutil, sqlite3, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
assets = os.path.join(target, 'assets')
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    shutil.copytree(os.path.join(root, 'src/main/assets'), assets, dirs_exist_ok=True)
db = os.path.join(assets, 'database/quran.db')
if os.path.exists(db):
    sys.exit(0)

npm = os.path.join(target, 'quran-npm')
os.makedirs(npm, exist_ok=True)
subprocess.run(['npm', 'install', '--prefix', npm, '--no-save', '--no-package-lock', '--ignore-scripts', '--no-audit',
                '--no-fund', 'quran-json@3.1.2', 'quran-meta@6.0.17'], check=True, stdout=subprocess.DEVNULL)
modules = os.path.join(npm, 'node_modules')
meta = json.loads(subprocess.run(['node', '--input-type=module', '-e', """
import * as q from 'quran-meta/hafs';
const ayas = []; for (let id = 1; id <= q.meta.numAyahs; id++) { const m = q.getAyahMeta(id); ayas.push([m.page, m.juz, m.isStartOfJuz ? 1 : 0]); }
const suras = []; for (let s = 1; s <= q.meta.numSurahs; s++) { const m = q.getSurahMeta(s); suras.push([m.firstAyahId, m.ayahCount, m.surahOrder, m.rukuCount, q.getAyahMeta(m.firstAyahId).page]); }
const juz = []; for (let j = 1; j <= q.meta.numJuzs; j++) juz.push(q.getJuzMeta(j).first);
console.log(JSON.stringify({ayas, suras, juz}));
"""], check=True, capture_output=True, text=True, cwd=npm).stdout)

def load(name):
    return json.load(open(os.path.join(modules, 'quran-json/dist', name), encoding='utf-8'))

text, translit, english = load('quran.json'), load('quran_transliteration.json'), load('quran_en.json')

def normalize(s):
    # Arabic without its marks (harakat, small letters, Quranic signs, tatweel), alef wasla as a plain alef.
    s = re.sub('[\u0610-\u061a\u0640\u064b-\u065f\u0670\u06d6-\u06ed]', '', s).replace('\u0671', '\u0627')
    return re.sub(' +', ' ', s).strip()

os.makedirs(os.path.dirname(db), exist_ok=True)
if os.path.exists(db + '.tmp'):
    os.remove(db + '.tmp')
con = sqlite3.connect(db + '.tmp')
con.executescript("""
CREATE TABLE IF NOT EXISTS `quran_original` (`id` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `text` TEXT NOT NULL, `bookmark` INTEGER, `page` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `new_juz` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `quran_original_normalized` (`id` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `dravaza` (`sura_id` INTEGER NOT NULL, `ayat_count` INTEGER NOT NULL, `first_aya_id` INTEGER NOT NULL, `name_ar` TEXT NOT NULL, `name_en` TEXT NOT NULL, `type` TEXT NOT NULL, `revelation_order` INTEGER NOT NULL, `rukus` INTEGER NOT NULL, `sura_page` INTEGER NOT NULL, PRIMARY KEY(`sura_id`));
CREATE TABLE IF NOT EXISTS `juz` (`id` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `aya` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `quran_page_bookmark` (`id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `surah_favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sura_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68be0f6e95c12e12185b8c337adc045d');
CREATE TABLE quran_transliteration (id INTEGER PRIMARY KEY, translation TEXT NOT NULL);
CREATE TABLE quran_translation_en (id INTEGER PRIMARY KEY, translation TEXT NOT NULL, footnotes TEXT);
PRAGMA user_version = 5;
""")
normalized, aya_id = [], 0
for sura, lit, en, info in zip(text, translit, english, meta['suras']):
    con.execute('INSERT INTO dravaza VALUES (?,?,?,?,?,?,?,?,?)', (sura['id'], info[1], info[0], sura['name'],
                sura['transliteration'], sura['type'], info[2], info[3], info[4]))
    for verse, vlit, ven in zip(sura['verses'], lit['verses'], en['verses']):
        aya_id += 1
        page, juz, new_juz = meta['ayas'][aya_id - 1]
        con.execute('INSERT INTO quran_original VALUES (?,?,?,?,NULL,?,?,?)', (aya_id, verse['id'], sura['id'],
                    verse['text'], page, juz, new_juz))
        con.execute('INSERT INTO quran_transliteration VALUES (?,?)', (aya_id, vlit['transliteration']))
        con.execute('INSERT INTO quran_translation_en VALUES (?,?,NULL)', (aya_id, ven['translation']))
        normalized.append({'id': aya_id, 'aya': verse['id'], 'sura': sura['id'], 'text': normalize(verse['text'])})
con.executemany('INSERT INTO juz VALUES (?,?,?)', [(j + 1, s, a) for j, (s, a) in enumerate(meta['juz'])])
con.commit()
con.close()
os.makedirs(os.path.join(assets, 'json'), exist_ok=True)
with open(os.path.join(assets, 'json/quran_original_normalized.json'), 'w', encoding='utf-8') as f:
    json.dump(normalized, f, ensure_ascii=False)
os.replace(db + '.tmp', db)
