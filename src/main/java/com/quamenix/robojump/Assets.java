/*
 * Holds the game's texture regions, animations, font and sounds in static fields so screens and
 * renderers can read them directly. initSource queues the GUI, robot and platform atlases on the
 * shared AssetManager and loads the logo. load then opens those same atlas files itself, builds
 * the animations from named regions, and creates the font, looping music and sound effects. The
 * fields start as null, so load must run before anything draws or plays them, and playSound checks
 * Settings.soundEnabled on every call.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {

	public static TextureRegion logo; // 图标
	public static TextureRegion backgroundRegion;// 背景图
	public static TextureAtlas.AtlasRegion startBackground1; // 开始界面背景
	public static TextureAtlas.AtlasRegion title; // 游戏开始界面太空跳跃文字
	public static TextureAtlas.AtlasRegion startBackground; // 开始界面背景1（太空门）
	public static TextureRegion highScoresRegion; // 游戏分数排行榜打开按钮
	public static TextureAtlas.AtlasRegion highScorespushRegion; // 游戏分数排行榜关闭按钮
	public static TextureRegion pause; // 游戏暂停按钮
	public static TextureRegion restart;
	public static TextureAtlas.AtlasRegion playclose;
	public static TextureAtlas.AtlasRegion resumeclose;
	public static TextureAtlas.AtlasRegion againclose;
	public static TextureAtlas.AtlasRegion menuclose;
	public static TextureRegion highScoresbackground;
	public static TextureRegion gameOver;
	public static TextureRegion arrow; // 暂无用

	public static TextureAtlas.AtlasRegion play;
	public static TextureAtlas.AtlasRegion resume;
	public static TextureRegion quitRegion;

	public static TextureAtlas.AtlasRegion again; // 再次游戏
	public static TextureAtlas.AtlasRegion menu;

	public static TextureAtlas.AtlasRegion top; // 游戏分数排行榜上面显示文字

	public static Animation bobJump; // 跳跃的机器人帧动画帧动画
	public static Animation bobFall; // 下降的机器人帧动画
	public static Animation bobHit; // 撞到怪兽的机器人帧动画
	public static Animation RobotAnmi;
	public static Animation RobotJumpUpAnmi;
	public static Animation RobotJumpDownAnmi;
	public static Animation RobotfengmianAnmi;
	public static Animation RobotHuojianAnmi;
	public static Animation RobotPenhuoAnmi;
	public static TextureRegion bobHited;
	public static Animation platform;
	public static Animation xiaoshiPlatform;
	public static Animation yiciPlatform;
	public static Animation breakingPlatform;
	public static Animation yidongPlatformb;
	public static Animation yidongPlatforml;
	public static Animation yidongPlatformlan;
	public static Animation nengliangPlatform;
	public static Animation huojian;
	public static Animation tanliPlatform;
	public static Animation tanlitaijie;
	public static TextureRegion spring; // 暂无用

	public static TextureRegion castle; // 暂无用
	public static Animation coinAnim;
	public static Animation huojianPlatForm;

	public static TextureRegion soundOff;
	public static TextureRegion soundOn;
	public static BitmapFont font;

	public static Music music;
	public static Sound jumpSound;
	public static Sound clickSound;

	public static Sound highJumpSound;
	public static Sound hitSound;
	public static Sound coinSound;

	/**
	 * Shared libGDX manager: queuing a file with load only schedules it, and the file is read when
	 * the manager is updated or finished; this class never reads assets back from it.
	 */
	public static AssetManager manager = new AssetManager();

	// 加载纹理
	public static Texture loadTexture(String file) {
		// Creates a new Texture from an internal file on each call, so the caller owns it and must
		// dispose it.
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Queues three atlases for asynchronous loading but fetches the logo at once, so logo can be
	 * used right away while the others wait on the manager's progress.
	 */
	public static void initSource() {
		manager.load("data/gui/pack", TextureAtlas.class);
		manager.load("data/jiqiren/pack", TextureAtlas.class);
		manager.load("data/pingtai/pack", TextureAtlas.class);
		logo = new TextureAtlas(Gdx.files.internal("data/logo/pack"))
				.findRegion("logo");
	}

	/**
	 * Loads everything synchronously on the calling thread and builds each atlas straight from its
	 * pack file rather than taking it from the manager.
	 */
	public static void load() {

		// Opens the logo atlas again and replaces any logo region that initSource set.
		logo = new TextureAtlas(Gdx.files.internal("data/logo/pack"))
				.findRegion("logo");

		TextureAtlas guiatlas = new TextureAtlas(
				Gdx.files.internal("data/gui/pack"));

		startBackground1 = guiatlas.findRegion("startbackground");
		title = guiatlas.findRegion("spacejump");

		startBackground = guiatlas.findRegion("background");
		soundOff = guiatlas.findRegion("yinYueclose");
		soundOn = guiatlas.findRegion("yinYueopen");

		TextureAtlas robotatlas = new TextureAtlas(
				Gdx.files.internal("data/jiqiren/pack"));

		// findRegion yields null for a name the atlas lacks, so a missing region leaves its field
		// null rather than failing here.
		highScoresbackground = guiatlas.findRegion("highscore");

		// Three frames at 0.2 s each make a 0.6 s loop; the constructor also sets linear filtering
		// on the first frame's page texture, which all regions on that page share.
		bobJump = new Animation(0.2f, new TextureRegion[] {
				robotatlas.findRegion("robotiaoQi01"),
				robotatlas.findRegion("robotiaoQi02"),
				robotatlas.findRegion("robotiaoQi03") });
		// Single-frame animation: getKeyFrame returns this region for any time, in either mode.
		bobFall = new Animation(0.2f,
				robotatlas.findRegion("robotiaoXia01"));
		bobHit = new Animation(0.2f, new TextureRegion[] {
				robotatlas.findRegion("robotiaoXia02"),
				robotatlas.findRegion("robotiaoXia03") });
		// Same region as the first hit frame, kept as a still image.
		bobHited = robotatlas.findRegion("robotiaoXia02");
		// Five frames at 0.4 s make a 2 s loop.
		RobotfengmianAnmi = new Animation(0.4f, new TextureRegion[] {
				robotatlas.findRegion("fengMianrobo01"),
				robotatlas.findRegion("fengMianrobo02"),
				robotatlas.findRegion("fengMianrobo03"),
				robotatlas.findRegion("fengMianrobo04"),
				robotatlas.findRegion("fengMianrobo05") });
		RobotHuojianAnmi = new Animation(0.2f, new TextureRegion[] {
				robotatlas.findRegion("huoJian01"),
				robotatlas.findRegion("huoJian02"),
				robotatlas.findRegion("huoJian03"),
				robotatlas.findRegion("huoJian04"),
				robotatlas.findRegion("huoJian05"),
				robotatlas.findRegion("huoJian06") });
		RobotPenhuoAnmi = new Animation(0.2f, new TextureRegion[] {
				robotatlas.findRegion("robopenHuo01"),
				robotatlas.findRegion("robopenHuo02"),
				robotatlas.findRegion("robopenHuo03"),
				robotatlas.findRegion("robopenHuo04"),
				robotatlas.findRegion("robopenHuo05"),
				robotatlas.findRegion("robopenHuo06") });

		TextureAtlas pingtaiatlas = new TextureAtlas(
				Gdx.files.internal("data/pingtai/pack"));
		// Two frames; in non-looping mode the second frame shows from 0.2 s onwards and stays.
		tanlitaijie = new Animation(0.2f, new TextureRegion[] {
				pingtaiatlas.findRegion("tanHuangtaijieclose"),
				pingtaiatlas.findRegion("tanHuangtaijieopen") });
		platform = new Animation(0.2f,
				pingtaiatlas.findRegion("puTongTaiJie"));
		// Shorter 0.1 s frames, so the three frames play through in 0.3 s.
		breakingPlatform = new Animation(0.1f, new TextureRegion[] {
				pingtaiatlas.findRegion("duanLieTaiJie01"),
				pingtaiatlas.findRegion("duanLieTaiJie02"),
				pingtaiatlas.findRegion("duanLieTaiJie03") });
		// Nine frames at 0.2 s; non-looping playback reaches the last frame at 1.6 s and holds it.
		xiaoshiPlatform = new Animation(0.2f, new TextureRegion[] {
				pingtaiatlas.findRegion("xiaoShiTaiJie01"),
				pingtaiatlas.findRegion("xiaoShiTaiJie02"),
				pingtaiatlas.findRegion("xiaoShiTaiJie03"),
				pingtaiatlas.findRegion("xiaoShiTaiJie04"),
				pingtaiatlas.findRegion("xiaoShiTaiJie05"),
				pingtaiatlas.findRegion("xiaoShiTaiJie06"),
				pingtaiatlas.findRegion("xiaoShiTaiJie07"),
				pingtaiatlas.findRegion("xiaoShiTaiJie08"),
				pingtaiatlas.findRegion("xiaoShiTaiJie09") });
		yiciPlatform = new Animation(0.2f, new TextureRegion[] {
				pingtaiatlas.findRegion("yiCiXingTaiJie01"),
				pingtaiatlas.findRegion("yiCiXingTaiJie02"),
				pingtaiatlas.findRegion("yiCiXingTaiJie03"),
				pingtaiatlas.findRegion("yiCiXingTaiJie04"),
				pingtaiatlas.findRegion("yiCiXingTaiJie05"),
				pingtaiatlas.findRegion("yiCiXingTaiJie06"),
				pingtaiatlas.findRegion("yiCiXingTaiJie07") });
		yidongPlatformb = new Animation(0.2f,
				pingtaiatlas.findRegion("yiDongTaiJiebai"));
		yidongPlatforml = new Animation(0.2f,
				pingtaiatlas.findRegion("yiDongTaiJielv"));
		yidongPlatformlan = new Animation(0.2f,
				pingtaiatlas.findRegion("yiDongTaiJielan"));
		huojian = new Animation(0.2f,
				pingtaiatlas.findRegion("diaoLuoHuoJian"));
		tanliPlatform = new Animation(0.2f,
				pingtaiatlas.findRegion("tanLiTaiJie"));
		nengliangPlatform = new Animation(0.2f, new TextureRegion[] {
				pingtaiatlas.findRegion("nengLiangKuai01"),
				pingtaiatlas.findRegion("nengLiangKuai02"),
				pingtaiatlas.findRegion("nengLiangKuai03"),
				pingtaiatlas.findRegion("nengLiangKuai04"),
				pingtaiatlas.findRegion("nengLiangKuai05"),
				pingtaiatlas.findRegion("nengLiangKuai06"),
				pingtaiatlas.findRegion("nengLiangKuai07"),
				pingtaiatlas.findRegion("nengLiangKuai08") });

		highScoresRegion = guiatlas.findRegion("UIscoreopen");
		highScorespushRegion = guiatlas.findRegion("UIscoreclose");
		pause = guiatlas.findRegion("pause");
		// The filter applies to the whole page texture this region lies on, so it also affects the
		// other GUI regions on that page.
		pause.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		restart = guiatlas.findRegion("restart");
		quitRegion = guiatlas.findRegion("UIquitopen");
		menu = guiatlas.findRegion("UImenuopen");
		menuclose = guiatlas.findRegion("UImenuclose");
		play = guiatlas.findRegion("UIplayopen");
		playclose = guiatlas.findRegion("UIplayclose");

		resume = guiatlas.findRegion("UIresumeopen");
		resumeclose = guiatlas.findRegion("UIresumeclose");
		again = guiatlas.findRegion("UIagainopen");
		againclose = guiatlas.findRegion("UIagainclose");

		top = guiatlas.findRegion("youxiuiTop");

		// Bitmap font built from a glyph description file and its page image, with the y axis not
		// flipped.
		font = new BitmapFont(Gdx.files.internal("data/1.fnt"),
				Gdx.files.internal("data/1.png"), false);
		music = Gdx.audio.newMusic(Gdx.files.internal("data/music.mp3"));
		// Loops at half volume, and starts here only if sound is enabled at load time.
		music.setLooping(true);
		music.setVolume(0.5f);
		if (Settings.soundEnabled)
			music.play();

		// Sounds are decoded fully into memory, unlike the streamed music, which suits short
		// effects that are replayed often.
		jumpSound = Gdx.audio.newSound(Gdx.files.internal("data/jump.ogg"));
		highJumpSound = Gdx.audio.newSound(Gdx.files.internal("data/highjump.ogg"));
		hitSound = Gdx.audio.newSound(Gdx.files.internal("data/hit.ogg"));
		coinSound = Gdx.audio.newSound(Gdx.files.internal("data/coin.ogg"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/click.ogg"));

	}

	/**
	 * Plays at full volume and does nothing while sound is disabled; with sound enabled, a null
	 * sound (for example, before load runs) throws.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}
}
