/*
 * A J2ME canvas runs a grid puzzle game and its menus as one state machine. gm picks game (1) or
 * menu (0), and go is the state number inside it. A background thread asks for a repaint every 100
 * ms, and each paint runs one step of the current state, which may set go for the next step.
 * keyPressed changes the same fields between frames, so input and animation meet only through
 * shared state such as go, go1, the frame counters Gtime, Ptime and Atime, and the fields of Gim.
 * Progress for play types 1 and 2 is stored as six ints in the record store "data", and short MIDI
 * cues play through one Player at a time.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

class GameCanvas extends Canvas implements Runnable {
	/**
	 * sHeight is fixed at 220 in the constructor and bounds the repainted area in run; sWidth is
	 * set but not read in the code shown.
	 */
	private final int sWidth, sHeight;
	Thread thread;
	private Display display;
	/**
	 * Gim receives every drawing call and holds the board fields this class reads and writes, such
	 * as Shape, Bx/By, Bxx/Byy, Bshape, bombs and Steage.
	 */
	Gimg Gim = null;
	private boolean pThread;
	AnimalLand GOhki;
	int gm; // 1: 게임 중, 0: 메뉴 화면
	/**
	 * In game mode go1 saves the state to resume after the pause or in-game menu. In the menus, -1
	 * marks a manual opened from the main menu.
	 */
	int go;
	int go1;
	/**
	 * IntroAni counts title frames in menu state 1. Afterwards it is the highlighted item of the
	 * current menu or the manual page.
	 */
	int IntroAni;
	int TitleTime;
	int Atime;
	int bombs1, bombs2;
	int Gtime;
	int Ptime;
	/**
	 * falls counts the frames of game state 0. Keys -2 and 56 set it to 5, which forces a drop in
	 * state 2.
	 */
	int falls;
	int sta1, sta2;
	/**
	 * zeroKeys counts presses of key 48. Key -8 or 55 acts only when the count is exactly 5, and
	 * then resets it.
	 */
	int zeroKeys;
	/**
	 * sta1/sco1/bombs1 and sta2/sco2/bombs2 mirror the saved record for play types 1 and 2. The
	 * save code writes them back for whichever type is not being played.
	 */
	int sco1, sco2;
	int menuLoaded;
	/**
	 * OptionItem is the in-game menu selection, 0 to 4.
	 */
	int OptionItem;
/**
 * Each RMS method opens pstore and closes it again on its normal path.
 */
private RecordStore pstore=null;
private Player mp;
	public GameCanvas(AnimalLand MyAni, Display display) {
		setFullScreenMode(true);
		this.display = display;
		this.GOhki = MyAni;
		this.sWidth = getWidth();
		this.sHeight = 220;

		Gim = new Gimg();
		// The thread starts here, so repaints may already run with gm and go at 0, the menu's
		// loading state.
		this.start();
		Gim.Gsound=3;
		gm = 0;
		menuLoaded=0;
		go = 0;
		TitleTime = 0;
		sta1 = sta2 = 0;
		IntroAni = 0;
		bombs1 = bombs2 = 0;

	}

	/**
	 * Each call runs one frame of the state in go. Because the next state is only set here or in
	 * keyPressed, a multi-frame effect advances by at most one step per repaint.
	 */
	public void paint(Graphics g) {
		if (gm == 1) {
			switch (go) {
			case 0:
				// Starting from falls = 1, the count reaches 11 after ten frames, and then play
				// moves to state 2.
				falls++;
				if (falls > 10) {
					go = 2;
					falls = 1;
				}
				break;

			case 1:

				Gim.BackgroundSave(g);
				Gim.BufferImg(g);
				Gim.GameInit(g);
				// State 1 prepares a stage and then waits in state 0 before play begins.
				Gim.GStart(g, Gim.SteageType);

				go = 0;
				falls = 1;
				break;
			case 2:
				if (Gim.Bshape >= 50 && Gim.Bshape1 >= 50) {
					// The value 75 plays the drop sound once and is lowered to 50 so the next
					// frame does not repeat it.
					if(Gim.Bshape == 75) {
						PlaySound("bdown");
			    		Gim.Bshape=50;
			    		}
					if(Gim.Bshape1 == 75) {
					PlaySound("bdown");
					Gim.Bshape1=50;
					}
					// An item cell 21 or 22 at (Ix, Iy) shows the first item frame now. States 21
					// and 22 draw the second frame on the next paint.
					if (Gim.Shape[Gim.Ix][Gim.Iy] == 21
							|| Gim.Shape[Gim.Ix][Gim.Iy] == 22) {
						Gim.BufferImg(g);
						switch (Gim.Shape[Gim.Ix][Gim.Iy]) {
						case 21:
							Gim.ItemImg(g, 1);
							go = 21;
							PlaySound("pheng");
							break;
						case 22:
							Gim.ItemImg(g, 3);
							go = 22;
							PlaySound("pheng");
							break;
						}
					} else {
						// CheckBlock chooses the next state. Gtime is cleared for the BlockDown
						// cycle in state 5.
						go = Gim.CheckBlock();
						Gtime = 0;
					}
				} else {

		    		if(Gim.Bshape == 75) {
		    		PlaySound("bdown");
		    		Gim.Bshape=50;
		    		}
		    		if(Gim.Bshape1 == 75) {
		    		PlaySound("bdown");
		    		Gim.Bshape1=50;
		    		}
					// BombDrop is set to 0 by the item keys (-1 and 50) while bombs is above 0; that
					// starts the item sequence in state 23.
					if (Gim.BombDrop == 0) {
						Ptime = 0;
						go = 23;
					} else {
						// In state 2, falls equals 5 only after key -2 or 56 sets it, so Bfalls
						// runs once per such press and GameLoop runs on the other frames.
						if (falls == 5) {
							Gim.Bfalls(g);
							Gim.BufferImg(g);
							PlaySound("bdown");
							falls = 1;
						} else {
							Gim.GameLoop(g);
						}
					}
				}
				Gim.LSH_Text(g, 4);
				break;
			case 3:
				go = 2;
				Gim.ReInit(g);
				// A filled top-row cell under either half of the pair ends the game.
				if (Gim.Shape[Gim.Bx][0] > 0 || Gim.Shape[Gim.Bxx][0] > 0) {
					go = 30;
					go1 = 0;
					Gtime = 1;
					PlaySound("gameover");
				}
				// The clear test runs after the game-over test, so when both hold, go ends as 15.
				if (Gim.Steage < 9 && Gim.SteageType != 3
						&& Gim.REBlack[1][1] < 1 && Gim.REBlack[1][2] < 1
						&& Gim.REBlack[1][3] < 1 && Gim.REBlack[1][4] < 1
						&& Gim.REBlack[1][5] < 1 && Gim.REBlack[1][6] < 1) {
					go = 15;
					Gtime = 0;
				}
				Gim.LSH_Text(g, 4);
				break;
			case 4:
				// CBlockAni returns the next state; Atime = 1 starts the two-frame animations of
				// states 7 to 10.
				go = Gim.CBlockAni();
				Atime = 1;
				Gim.LSH_Text(g, 4);
				break;
			case 5:
				try {
					// AgainX/AgainY[1..10] list the cells to recheck, with -1 meaning empty. Index
					// 0 is never used.
					if (Gim.AgainX[1] != -1 || Gim.AgainX[2] != -1
							|| Gim.AgainX[3] != -1 || Gim.AgainX[4] != -1
							|| Gim.AgainX[5] != -1 || Gim.AgainX[6] != -1
							|| Gim.AgainX[7] != -1 || Gim.AgainX[8] != -1
							|| Gim.AgainX[9] != -1 || Gim.AgainX[10] != -1) {
						// The scan runs from 10 down. The first cell for which OXCh returns 1
						// becomes (ChBx, ChBy) and goes to state 4, and i = 0 ends the loop.
						// Failed cells are cleared, and clearing slot 1 without a hit leads to
						// state 6.
						for (int i = 10; i > 0; i--) {
							if (Gim.AgainX[i] > -1) {
								if (Gim.OXCh(Gim.AgainX[i], Gim.AgainY[i]) == 1) {
									Gim.ChBx = Gim.AgainX[i];
									Gim.ChBy = Gim.AgainY[i];
									Gim.AgainX[i] = -1;
									Gim.AgainY[i] = -1;
									go = 4;
									i = 0;
								} else {
									Gim.AgainX[i] = -1;
									Gim.AgainY[i] = -1;
									if (i < 2) {
										go = 6;
										Atime = 0;
									}
								}
							}

						}
					} else {
						// From Gtime = 0, the post-increment test passes 1, 2, 3, 1, 2, 3… to
						// BlockDown. At 3 the test 3 > 2 holds, and Gtime is reset to 1.
						if (Gtime++ > 2) {
							Gtime = 1;
						}
						go = Gim.BlockDown(g, Gtime);
						Gim.BufferImg(g);
					}
				} catch (Exception E) {
					// Any exception in the scan clears the whole list and moves to the star
					// animation, as a completed scan does.
					Gim.AgainX[1] = Gim.AgainX[2] = Gim.AgainX[3] = Gim.AgainX[4] = Gim.AgainX[5] = Gim.AgainX[6] = Gim.AgainX[7] = Gim.AgainX[8] = Gim.AgainX[9] = Gim.AgainX[10] = -1;
					go = 6;
					Atime = 0;

				}
				Gim.LSH_Text(g, 4);
				break;

			case 6:
				// Atime starts at 0, so StarAni draws frames 0 to 3 over four paints before state
				// 5 resumes.
				if (Gim.AgainX[1] == -1) {
					Gim.StarAni(g, Atime);
					Atime++;
					if (Atime > 3) {
						go = 5;
					}
				} else {
					go = 5;
				}
				Gim.LSH_Text(g, 4);
				break;
			case 7:
				// With Atime = 1 from state 4, frames 1 and 2 are drawn. After the second frame
				// Atime is 3 and play returns to state 4. States 8 to 10 follow the same rule for
				// the other directions.
				Gim.UPAniImg(g, Atime);
				PlaySound("eat");
				Atime++;
				if (Atime > 2) {
					go = 4;
				}
				Gim.LSH_Text(g, 4);
				break;

			case 8:
				Gim.RIGHTAniImg(g, Atime);
				PlaySound("eat");
				Atime++;
				if (Atime > 2) {
					go = 4;
				}
				Gim.LSH_Text(g, 4);
				break;
			case 9:
				Gim.DOWNAniImg(g, Atime);
				PlaySound("eat");
				Atime++;
				if (Atime > 2) {
					go = 4;
				}
				Gim.LSH_Text(g, 4);
				break;
			case 10:
				Gim.LEFTAniImg(g, Atime);
				PlaySound("eat");
				Atime++;
				if (Atime > 2) {
					go = 4;
				}
				Gim.LSH_Text(g, 4);
				break;

			case 15:
				// Gtime climbs from 0 to GHeight, one step per frame, for the clear animation. It
				// then restarts at 1 for the pause in state 16.
				if (Gim.GHeight > Gtime) {
					Gtime++;
				} else {
					go = 16;
					Gtime = 1;
					PlaySound("clear");
				}
				Gim.SteageClear(g, Gtime - 1);
				Gim.BufferImg(g);
				break;
			case 16:
				// After about 19 more frames the stage is raised, capped at 9. GDataLoad runs
				// first so the other type's saved fields are current before both are written back.
				if (20 > Gtime) {
					Gtime++;
				} else {
					if (Gim.Steage < 9) {
						Gim.Steage++;
					}
					GDataLoad();
					// Type 1 writes its slot with the live stage, score and bombs and keeps slot 2
					// as stored. Any other type writes slot 2, and GDataSave skips the write for
					// type 3.
					if (Gim.SteageType == 1) {
						GDataSave(Gim.Steage, sta2, Gim.Score, sco2, Gim.bombs,
								bombs2);
						sta1 = Gim.Steage;
					} else {
						GDataSave(sta1, Gim.Steage, sco1, Gim.Score, bombs1,
								Gim.bombs);
						sta2 = Gim.Steage;
					}
					go = 1;
				}
				Gim.LSH_Text(g, 6);
				break;
			case 21:
				Gim.BufferImg(g);
				Gim.ItemImg(g, 2);
				go = 5;
				Gim.LSH_Text(g, 4);
				break;
			case 22:
				Gim.BufferImg(g);
				Gim.ItemImg(g, 4);
				go = 5;
				Gim.LSH_Text(g, 4);
				break;
			case 23:
				// BombDrop = -1 keeps state 2 from re-entering this sequence. Ptime runs 0 to 5,
				// six frames, then state 25 starts at 1.
				Gim.BombDrop = -1;
				Gim.BufferImg(g);
				Gim.BombImg(g, 1, Ptime);
				Ptime++;
				if (Ptime > 5) {
					go = 25;
					Ptime = 1;
				}
				Gim.Bshape = 50;
				Gim.Bshape1 = 50;
				break;
			case 25:
				Gim.BufferImg(g);
				// State 25 lasts two frames: phase 2 with the sound at Ptime 1, then phase 4. Play
				// then returns to state 5 to settle the board.
				if (Ptime == 1)
				{Gim.BombImg(g, 2, Ptime);
				PlaySound("pheng");}
				else {
					Gim.BombImg(g, 4, Ptime);
				}
				Ptime++;
				if (Ptime > 2) {
					go = 5;
				}
				Gim.LSH_Text(g, 4);
				break;

			case 30:
				// Starting at 1, Gtime rises by 4 to 105. After that it drifts 104, 108, 107, 106,
				// 105, 104… Any key then leads to state 31.
				if (Gtime < 105) {
					Gtime += 4;
				} else {
					Gtime--;
				}
				Gim.GameOver(g, Gtime);
				break;
			case 31:
				Gim.ContinueSave(g);
				Gim.BufferImg(g);
				// Gtime 1 or 2 is the continue-menu choice, set by the left and right keys.
				Gtime = 1;
				go = 32;
				break;
			case 32:
				Gim.BufferImg(g);
				Gim.ContinueMenu(g, Gtime);
				Gim.LSH_Text(g, 5);
				break;
			case 40:
				// Ptime cycles 1, 2, 3 for the pause animation.
				Ptime++;
				if (Ptime > 3)
					Ptime = 1;
				Gim.BufferImg(g);
				Gim.GPause(g, Ptime);
				break;
			case 41:
				Gim.GMenuSm(g, OptionItem);
				break;
			case 43:
				Ptime++;
				// After more than ten frames of the save screen, play returns to go1.
				if (Ptime > 10) {
					go = go1;
				}
				Gim.BufferImg(g);
				Gim.GSave(g, Ptime);
				break;
			}
		} else {

			switch (go) {
			case 0:
				Gim.loadAnimals();
				Gim.introload();
				Gim.OhkiImg(g);
				// Loading repeats each frame until Intro_Num reaches 2, then state 25 loads the
				// menu images.
				if (Gim.Intro_Num == 2) {
					go = 25;
				}
				break;

			case 1:
				if (IntroAni < 16) {
					IntroAni++;
				}
				Gim.IntroImg(g, IntroAni);
				// TitleTime counts 1 to 64 and then wraps to 0.
				if (TitleTime++ > 63)
					TitleTime = 0;
				break;

			case 2:
				// menuLoaded makes the resource swap to the main-menu set run only once per canvas.
				if (menuLoaded == 0) {
					Gim.loaddel();
					System.gc();
					Gim.load();
					menuLoaded = 1;
				}
				// go1 = 0 marks that no game is waiting to be resumed.
				Gim.MainMenuSave(g);
				go = 3;
				go1 = 0;
				break;
			case 3:
				Gim.BufferImg(g);
				Gim.MainMenuImg(g, IntroAni);
				Gim.LSH_Text(g, 0);
				break;
			case 4:
				// Argument 1 builds the new-game list (state 5) and 2 the continue list (state 7).
				// Each starts on item 1.
				Gim.GameMenuSave(g, 1);
				IntroAni = 1;
				go = 5;
				break;
			case 5:
				Gim.BufferImg(g);
				Gim.GameMenuImg(g, IntroAni);
				Gim.LSH_Text(g, 1);
				break;
			case 6:
				Gim.GameMenuSave(g, 2);
				IntroAni = 1;
				go = 7;
				break;
			case 7:
				Gim.BufferImg(g);
				Gim.GameMenuImg(g, IntroAni);
				Gim.LSH_Text(g, 2);
				break;
			case 8:
				IntroAni = 1;
				go = 9;
				break;
			case 9:
				Gim.GManual(g, IntroAni);
				break;
			case 10:
				Gim.GOptionS(g);
				IntroAni = 1;
				// Only OptionPage 0 is handled by the confirm key.
				Gim.OptionPage = 0;
				go = 11;
				break;
			case 11:
				Gim.BufferImg(g);
				Gim.GOption(g, IntroAni);
				Gim.LSH_Text(g, 3);
				break;
			case 20:
				// Game mode starts at state 1, which sets up the stage chosen in the menu.
				gm = 1;
				go = 1;
				break;
			case 25:
				System.gc();
				Gim.loadMenu();
				go = 1;
				break;
			case 90:
				Gim.GameEnd(g, Gtime);
				break;
			}
		}
	}

	/**
	 * Play type 3 is never saved.
	 */
	void GDataSave(int Gs1, int Gs2, int GC1, int GC2, int Bo1, int Bo2) {
		if (Gim.SteageType < 3)
			SaveRMS(Gs1, Gs2, GC1, GC2, Bo1, Bo2);
	}

	/**
	 * Stored stages of 0 are raised to 1 so a fresh record does not start at stage 0.
	 */
	void GDataLoad() {
		// LoadRMS returns true on every path, so stage values of 0 are always raised to 1 after a
		// load.
		if (Gim.SteageType < 3)
			if (LoadRMS()) {
				if (sta1 == 0)
					sta1 = 1;
				if (sta2 == 0)
					sta2 = 1;
			}
	}

	/*****
	 * RMS에서 데이터를 읽어들이는 함수
	 */
	public boolean LoadRMS() {
		// The record holds six big-endian ints in this order: stage 1, stage 2, score 1, score 2,
		// bombs 1, bombs 2. SaveRMS writes the same order. A short record throws, and the fields read
		// before the exception keep their new values.
		try {
			// The store is created if it is absent. With no records the fields keep their current
			// values.
			pstore = RecordStore.openRecordStore("data", true);
			if (pstore.getNumRecords() != 0) {
				byte[] sdata = pstore.getRecord(1);
				ByteArrayInputStream bais = new ByteArrayInputStream(sdata);
				DataInputStream dis = new DataInputStream(bais);
				sta1 = dis.readInt();
				sta2 = dis.readInt();
				sco1 = dis.readInt();
				sco2 = dis.readInt();
				bombs1 = dis.readInt();
				bombs2 = dis.readInt();
				bais.close();
			}
			pstore.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * The record is 24 bytes: six 4-byte ints in the order LoadRMS reads.
	 */
	void SaveRMS(int Gs1, int Gs2, int GC1, int GC2, int Bo1, int Bo2) {
		byte[] sdata = null;
		int pst = 0;
		try {
			pstore = RecordStore.openRecordStore("data", true);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeInt(Gs1);
			dos.writeInt(Gs2);
			dos.writeInt(GC1);
			dos.writeInt(GC2);
			dos.writeInt(Bo1);
			dos.writeInt(Bo2);
			sdata = baos.toByteArray();
			baos.close();
			pst = pstore.getNumRecords();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With fewer than three records, an empty store gets its first record, and otherwise
		// record 1 is overwritten. The replaceRMS branch also writes record 1.
		if (pst < 3) {
			try {
				if (pstore.getNumRecords() == 0) {
					pstore.addRecord(sdata, 0, sdata.length);
				} else {
					pstore.setRecord(1, sdata, 0, sdata.length);
				}
				pstore.closeRecordStore();
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		} else {
			replaceRMS(1, sdata, 0, sdata.length);
		}
	}

	/**
	 * The fourth argument is passed to setRecord as a byte count, and callers pass the data
	 * length. Errors are ignored.
	 */
	public void replaceRMS(int code, byte[] data, int start, int end) {
		try {
			pstore.setRecord(code, data, start, end);
			pstore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	
	void PlaySound(String strSoundFile){
		try 
		{
			// A Gsound of 0 silences all cues. The file is read from /sound/<name>.mid.
			if(Gim.Gsound > 0)
			{
				// A new player is created on every call and stored in mp; the previous one is
				// closed first. Any failure, such as a missing resource, is ignored silently.
				if (mp != null) {
					mp.close();
				}
				mp = Manager.createPlayer(getClass().getResourceAsStream("/sound/"+strSoundFile+".mid"),"audio/midi");
				mp.setLoopCount(1);
				mp.prefetch();
				mp.start();
			}
		}
		catch (Exception e) {
			
		}
	}
	

	/**
	 * Key codes 48 to 57 are the digit keys 0 to 9, 35 is '#' and 42 is '*'. The negative codes
	 * are device keys.
	 */
	public void keyPressed(int keyCode) {
		if (gm == 1) {
			// On the game-over screen any key leads to the continue menu, before other handling.
			if (go == 30) {
				go = 31;
				return;
			}
			switch (keyCode) {
			case -8:

				// After five presses of 0, this key advances the stage and saves it the same way
				// state 16 does.
				if (zeroKeys == 5 && Gim.Steage < 9) {
					Gim.Steage++;
					GDataLoad();
					if (Gim.SteageType == 1) {
						GDataSave(Gim.Steage, sta2, Gim.Score, sco2, Gim.bombs,
								bombs2);
						sta1 = Gim.Steage;
					} else {
						GDataSave(sta1, Gim.Steage, sco1, Gim.Score, bombs1,
								Gim.bombs);
						sta2 = Gim.Steage;
					}

				}
				zeroKeys = 0;
				break;
			case -7:
				if (go != 32) {
					PlaySound("menu");
					// Below 40 this opens the in-game menu and remembers the current state. In
					// states 40 and above it acts on OptionItem, which was reset to 0 when the
					// pause opened, so in state 40 it resumes.
					if (go < 40) {
						go1 = go;
						OptionItem = 0;
						go = 41;
					} else {
						switch (OptionItem) {
						case 0:
							go = go1;
							break;
						case 1:
							// Going to the manual with go1 set lets the manual's back key return
							// to the game.
							gm = 0;
							go = 8;
							break;
						case 2:
							if (Gim.Gsound == 0) {
								Gim.Gsound = 3;
							} else {
								Gim.Gsound = 0;
							}
							break;
						case 3:
							gm = 0;
							go = 2;
							go1 = 0;
							IntroAni = 1;
							break;
						case 4:
							go = 90;
							gm = 0;
							Gtime = 1;
						}
					}
				} else {
					// On the continue menu, choice 1 restarts the stage with score 0 and one bomb.
					// Choice 2 returns to the main menu.
					if (Gtime == 1) {
						go = 1;
						gm = 1;
						Gim.Score = 0;
						Gim.bombs = 1;
						PlaySound("menu");
					} else {
						gm = 0;
						go = 2;
						IntroAni = 1;
						Gim.bombs = 1;
						PlaySound("menu");
					}
				}
				break;

			case -6:
				if (go != 32) {
					PlaySound("menu");
					if (go < 40) {
						go1 = go;
						OptionItem = 0;
						// Pause toggles. go1 restores the saved state when the key is pressed
						// again.
						go = 40;
					} else {
						go = go1;
					}
				}
				break;
			case -5:
				// This turns the pair around (Bx, By) when the target cell is free. A half above
				// moves right, a half to the right moves below, a half below moves left, and a
				// half to the left moves above. This block does not test go, so in states 32 and
				// 41 it also runs before the menu handling below.
				if (Gim.Bshape != 50 && Gim.Bshape1 != 50) {
					if (Gim.Byy < Gim.By && Gim.Shape[Gim.Bx + 1][Gim.By] == 0
							&& Gim.GWidth - 1 > Gim.Bx) {
						Gim.Bxx = Gim.Bx + 1;
						Gim.Byy = Gim.By;
					} else if (Gim.Bxx > Gim.Bx && Gim.Shape[Gim.Bx][Gim.By + 1] == 0
							&& Gim.By < Gim.GHeight - 1) {
						if (Gim.Aniy <= 0 || Gim.Shape[Gim.Bx][Gim.By + 2] <= 0) {
							Gim.Bxx = Gim.Bx;
							Gim.Byy = Gim.By + 1;
						}
					} else if (Gim.Byy > Gim.By && Gim.Bx > 0 && Gim.Shape[Gim.Bx - 1][Gim.By] == 0) {
						Gim.Bxx = Gim.Bx - 1;
						Gim.Byy = Gim.By;
					} else if (Gim.Bxx < Gim.Bx && Gim.By > 0 && Gim.Shape[Gim.Bx][Gim.By - 1] == 0) {
						Gim.Bxx = Gim.Bx;
						Gim.Byy = Gim.By - 1;
					} else if (Gim.Byy < Gim.By && Gim.GWidth - 1 == Gim.Bx
							&& Gim.Shape[Gim.Bx - 1][Gim.By] == 0) {

						Gim.Bxx = Gim.Bx;
						Gim.Byy = Gim.By;
						Gim.Bx = Gim.Bxx - 1;
						Gim.By = Gim.Byy;
					} else if (Gim.Byy > Gim.By && Gim.Shape[Gim.Bx + 1][Gim.By] == 0 && 0 == Gim.Bx) {
						Gim.Bxx = Gim.Bx;
						Gim.Byy = Gim.By;
						Gim.Bx = Gim.Bxx + 1;
						Gim.By = Gim.Byy;
					}
				}

				if (go == 32) {
					if (Gtime == 1) {
						go = 1;
						gm = 1;
						Gim.Score = 0;
						Gim.bombs = 1;
						PlaySound("menu");
					} else {
						gm = 0;
						go = 2;
						IntroAni = 1;
						Gim.bombs = 1;
						PlaySound("menu");
					}
				}
				if (go == 41) {
					switch (OptionItem) {
					case 0:
						go = go1;
						break;
					case 1:
						gm = 0;
						go = 8;
						break;
					case 2:
						if (Gim.Gsound == 0) {
							Gim.Gsound = 3;
						} else {
							Gim.Gsound = 0;
						}
						break;
					case 3:
						gm = 0;
						go = 2;
						go1 = 0;
						IntroAni = 1;
						break;
					case 4:
						go = 90;
						gm = 0;
						Gtime = 1;
					}
					PlaySound("menu");
				}
				break;
			case -4:
				// A right move needs a free cell to the right of each half that has no neighbour
				// there, and no part past GWidth - 1. Neither half may be at 75.
				if (((go != 41 && 
						Gim.Bshape != 50 && Gim.Bshape1 != 50
						&& Gim.Bx == Gim.Bxx
								&& Gim.Shape[Gim.Bxx + 1][Gim.Byy] == 0
								&& Gim.Shape[Gim.Bx + 1][Gim.By] == 0
								&& Gim.GWidth - 1 > Gim.Bxx)
						||
						(((Gim.Bxx < Gim.Bx && Gim.Shape[Gim.Bx + 1][Gim.By] == 0)
						|| (Gim.Bx < Gim.Bxx && Gim.Shape[Gim.Bxx + 1][Gim.Byy] == 0))
						&& ((Gim.Bx < Gim.Bxx && Gim.GWidth - 1 > Gim.Bxx)
								|| 
								(Gim.Bx > Gim.Bxx && Gim.GWidth - 1 > Gim.Bx))
						&& Gim.Bshape != 50 && Gim.Bshape1 != 50))
						&& Gim.Bshape != 75 && Gim.Bshape1 != 75) {
					Gim.Bx++;
					Gim.Bxx++;
				}
				if (go == 32) {
					Gtime = 2;
					PlaySound("menuup");
				}
				break;
			case -3:
				// The Bx > 0 and Bxx > 0 guards keep the indexes Bx - 1 and Bxx - 1 from going
				// negative when moving left.
				if (Gim.Bx > 0) {
					if (go != 41 && Gim.Bxx > 0 &&
							((Gim.Bshape != 50 && Gim.Bshape1 != 50
							&& Gim.Bx == Gim.Bxx
									&& Gim.Shape[Gim.Bxx - 1][Gim.Byy] == 0
									&& Gim.Shape[Gim.Bx - 1][Gim.By] == 0)
							||( ((Gim.Bx > Gim.Bxx && Gim.Shape[Gim.Bxx - 1][Gim.Byy] == 0)
							|| (Gim.Bxx > Gim.Bx && Gim.Shape[Gim.Bx - 1][Gim.By] == 0))
							&& ((Gim.Bx > Gim.Bxx && Gim.Bxx > 0)
									|| (Gim.Bx < Gim.Bxx && Gim.Bx > 0))
							&& Gim.Bshape != 50 && Gim.Bshape1 != 50))
							&& Gim.Bshape != 75 && Gim.Bshape1 != 75) {
						Gim.Bx--;
						Gim.Bxx--;
					}
					if (go == 32) {
						Gtime = 1;
						PlaySound("menuup");
					}
				}
				break;
			case -2:
				if (go == 41) {
					// The post-increment test cycles OptionItem 0 to 4: at 4 the test 4 > 3 holds
					// and it wraps to 0.
					if (OptionItem++ > 3) {
						OptionItem = 0;
					}
				} else {
					falls = 5;
				}
				break;
			case -1:
				if (go == 41) {
					// At 0 the test 0 < 1 holds, so the selection wraps to 4.
					if (OptionItem-- < 1) {
						OptionItem = 4;
					}
				} else {

					// A bomb sets BombDrop to 0, and state 2 then enters state 23. With no bombs
					// left, nothing happens.
					if (Gim.bombs > 0) {
						Gim.BombDrop = 0;
						Gim.bombs--;
					}
				}
				break;
			case 35:
				// '#' opens the in-game menu like key -7, but closing it always resumes go1,
				// whatever the selection.
				if (go != 32) {
					PlaySound("menu");
					if (go < 40) {
						go1 = go;
						OptionItem = 0;
						go = 41;
					} else {
						go = go1;
					}
				}
				break;
			case 48:
				zeroKeys++;
				break;
			case 42:
				// '*' toggles pause like key -6.
				if (go != 32) {
					PlaySound("menu");
					if (go < 40) {
						go1 = go;
						OptionItem = 0;
						go = 40;
					} else {
						go = go1;
					}
				}
				break;
			case 49:
				// In the in-game menu the digits pick items directly: 1 resumes, 2 opens the
				// manual, 3 toggles sound, 4 goes to the main menu and 5 goes to the exit prompt.
				if (go == 41) {
					go = go1;
					PlaySound("menu");
				}
				break;
			case 50:
				if (go == 41) {
					PlaySound("menu");
					gm = 0;
					go = 8;
				} else {
					if (Gim.bombs > 0) {
						Gim.BombDrop = 0;
						Gim.bombs--;
					}
				}
				break;
			case 51:
				if (go == 41) {
					PlaySound("menu");
					if (Gim.Gsound == 0) {
						Gim.Gsound = 3;
					} else {
						Gim.Gsound = 0;
					}
				}
				break;
			case 52:
				if (go == 41) {
					gm = 0;
					go = 2;
					go1 = 0;
					IntroAni = 1;
					PlaySound("menu");
				}
				// Key 52 moves the pair left using the same rules and guards as -3.
				if (Gim.Bx > 0 && Gim.Bxx > 0 && ((Gim.Bshape != 50 && Gim.Bshape1 != 50 && Gim.Bx == Gim.Bxx
						&& Gim.Shape[Gim.Bxx - 1][Gim.Byy] == 0 && Gim.Shape[Gim.Bx - 1][Gim.By] == 0) || ((Gim.Bx > Gim.Bxx
						&& Gim.Shape[Gim.Bxx - 1][Gim.Byy] == 0 || Gim.Bxx > Gim.Bx
						&& Gim.Shape[Gim.Bx - 1][Gim.By] == 0)
						&& (Gim.Bx > Gim.Bxx && Gim.Bxx > 0 || Gim.Bx < Gim.Bxx
								&& Gim.Bx > 0) && Gim.Bshape != 50 && Gim.Bshape1 != 50))
						&& Gim.Bshape != 75 && Gim.Bshape1 != 75) {
					Gim.Bx--;
					Gim.Bxx--;
				}
				if (go == 32) {
					Gtime = 1;
				}
				break;

			case 53:
				if (go == 41) {
					go = 90;
					gm = 0;
					Gtime = 1;
				}
				// The same turn rules as key -5. The last check, 1 > Bx, matches 0 == Bx for
				// non-negative positions.
				if (Gim.Bshape != 50 && Gim.Bshape1 != 50) {
					if (Gim.Byy < Gim.By && Gim.Shape[Gim.Bx + 1][Gim.By] == 0
							&& Gim.GWidth - 1 > Gim.Bx) {
						Gim.Bxx = Gim.Bx + 1;
						Gim.Byy = Gim.By;
					} else if (Gim.Bxx > Gim.Bx && Gim.Shape[Gim.Bx][Gim.By + 1] == 0
							&& Gim.By < Gim.GHeight - 1) {
						if (Gim.Aniy <= 0 || Gim.Shape[Gim.Bx][Gim.By + 2] <= 0) {

							Gim.Bxx = Gim.Bx;
							Gim.Byy = Gim.By + 1;
						}
					} else if (Gim.Byy > Gim.By && Gim.Bx > 0 && Gim.Shape[Gim.Bx - 1][Gim.By] == 0) {
						Gim.Bxx = Gim.Bx - 1;
						Gim.Byy = Gim.By;
					} else if (Gim.Bxx < Gim.Bx && Gim.By > 0 && Gim.Shape[Gim.Bx][Gim.By - 1] == 0) {
						Gim.Bxx = Gim.Bx;
						Gim.Byy = Gim.By - 1;
					} else if (Gim.Byy < Gim.By && Gim.GWidth - 1 == Gim.Bx
							&& Gim.Shape[Gim.Bx - 1][Gim.By] == 0) {

						Gim.Bxx = Gim.Bx;
						Gim.Byy = Gim.By;
						Gim.Bx = Gim.Bxx - 1;
						Gim.By = Gim.Byy;
					} else if (Gim.Byy > Gim.By && Gim.Shape[Gim.Bx + 1][Gim.By] == 0 && 1 > Gim.Bx) {
						Gim.Bxx = Gim.Bx;
						Gim.Byy = Gim.By;
						Gim.Bx = Gim.Bxx + 1;
						Gim.By = Gim.Byy;
					}
				}

				if (go == 32) {
					if (Gtime == 1) {
						go = 1;
						gm = 1;
						Gim.Score = 0;
						Gim.bombs = 1;
						PlaySound("menu");
					} else {
						gm = 0;
						go = 2;
						IntroAni = 1;
						Gim.bombs = 1;
						PlaySound("menu");
					}
				}
				break;
			case 54:
				// Moves right under the same rules as -4, without the state-41 test. On the
				// continue menu it selects choice 2 without a sound.
				if (((Gim.Bshape != 50 && Gim.Bshape1 != 50 && Gim.Bx == Gim.Bxx
						&& Gim.Shape[Gim.Bxx + 1][Gim.Byy] == 0 && Gim.Shape[Gim.Bx + 1][Gim.By] == 0
						&& Gim.GWidth - 1 > Gim.Bxx) || ((Gim.Bxx < Gim.Bx
						&& Gim.Shape[Gim.Bx + 1][Gim.By] == 0 || Gim.Bx < Gim.Bxx
						&& Gim.Shape[Gim.Bxx + 1][Gim.Byy] == 0)
						&& (Gim.Bx < Gim.Bxx && Gim.GWidth - 1 > Gim.Bxx || Gim.Bx > Gim.Bxx
								&& Gim.GWidth - 1 > Gim.Bx)) && Gim.Bshape != 50 && Gim.Bshape1 != 50)
						&& Gim.Bshape != 75 && Gim.Bshape1 != 75) {
					Gim.Bx++;
					Gim.Bxx++;
				}
				if (go == 32) {
					Gtime = 2;
				}
				break;
			case 55:
				// Key 48 pressed five times, then 55, adds one bomb, up to 9.
				if (zeroKeys == 5) {
					if (Gim.bombs < 9)
						Gim.bombs++;

				}
				zeroKeys = 0;
				break;
			case 56:
				falls = 5;
				break;

			}

		} else {
			// Any key on the title jumps to the main-menu setup first, so the switch below sees go
			// 2.
			if (go == 1) {
				go = 2;
				IntroAni = 1;
			}
			switch (keyCode) {
			case -5:
			case -7:
				PlaySound("menu");
				switch (go) {
				case 1:
					go = 2;
					break;
				case 3:
					// Main menu items: 1 new game, 2 continue, 3 manual (go1 = -1 so back returns
					// to the menu), 4 options, 5 exit prompt.
					switch (IntroAni) {
					case 1:
						go = 4;
						break;
					case 2:
						go = 6;
						break;
					case 3:
						go1 = -1;
						go = 8;
						break;
					case 4:
						go = 10;
						break;
					case 5:
						go1 = 0;
						go = 90;
						Gtime = 1;
						break;
					}
					break;
				case 5:

					switch (IntroAni) {
					case 1:
						go = 20;
						Gim.Score = 0;
						Gim.Steage = 1;
						// Types 1 and 2 start stage 1 with one bomb; type 3 starts with three
						// bombs.
						Gim.SteageType = 1;
						Gim.bombs = 1;
						break;
					case 2:
						go = 20;
						Gim.Score = 0;
						Gim.Steage = 1;
						Gim.SteageType = 2;
						Gim.bombs = 1;
						break;
					case 3:
						go = 20;
						Gim.Score = 0;
						Gim.Steage = 1;
						Gim.SteageType = 3;
						Gim.bombs = 3;
						break;
					}
					break;

				case 7:
					switch (IntroAni) {
					case 1:
						Gim.SteageType = 1;
						// Continuing type 1 or 2 restores its saved stage, score and bombs. Type 3
						// restarts at stage 1 and keeps the current score and bombs.
						GDataLoad();
						Gim.Score = sco1;
						Gim.Steage = sta1;
						Gim.bombs = bombs1;
						go = 20;
						break;
					case 2:
						Gim.SteageType = 2;
						GDataLoad();
						Gim.Score = sco2;
						Gim.Steage = sta2;
						Gim.bombs = bombs2;
						go = 20;
						break;
					case 3:
						go = 20;
						Gim.Steage = 1;
						Gim.SteageType = 3;
						break;
					}
					break;
				case 11:
					// The options screen handles only OptionPage 0, which cycles Gsound from 0 to 5 and
					// back.
					switch (Gim.OptionPage) {
					case 0:
						if (Gim.Gsound < 5) {
							Gim.Gsound++;
						} else {
							Gim.Gsound = 0;
						}
						break;
					}
					break;
				case 90:
					// Choice 1 ends the MIDlet. Otherwise a game left through the in-game menu
					// (go1 > 0) resumes, or the main menu returns with the exit item highlighted.
					if (Gtime == 1) {

						GOhki.destroyApp(true);
					} else {
						if (go1 > 0) {
							gm = 1;
							go = go1;
						} else {
							go = 2;
							IntroAni = 5;
						}
					}
					break;
				}
				break;
			case -6:
				// On the main menu this key opens the new-game list. The line below then stops,
				// because state 4 is not in its list.
				if (go == 3)
					go = 4;
				if (go != 5 && go != 7 && go != 13 && go != 11 && go != 9)
					break;
				// A manual opened from a game (go1 not -1) returns to that game's saved state.
				if (go1 > -1 && go == 9) {
					gm = 1;
					go = go1;
					break;
				}
				// Back returns to the main menu with the matching item highlighted. For example,
				// from options (state 11) IntroAni becomes 4.
				IntroAni = 1;
				if (go == 9)
					IntroAni = 3;
				if (go == 11)
					IntroAni = 4;
				if (go == 13)
					IntroAni = 5;
				if (go == 7)
					IntroAni = 2;
				go = 2;
				break;
			case -4:
				PlaySound("menuup");
				if (go == 9) {
					// The manual has 7 pages on screens wider than 128 pixels and 8 pages on
					// narrower ones.
					if (getWidth() > 128) {
						if (IntroAni < 7) {
							IntroAni++;
						}
					} else {
						if (IntroAni < 8) {
							IntroAni++;
						}
					}
				}
				if (go == 90) {
					Gtime = 2;
				}
				break;
			case -3:
				PlaySound("menuup");
				if (go == 9 && IntroAni > 1) {
					IntroAni--;
				}
				if (go == 90) {
					Gtime = 1;
				}
				break;
			case -2:
			case 56:
				PlaySound("menuup");
				// Down cycles the highlight: main menu 1 to 5, new-game list 1 to 3, continue list
				// 1 to 2.
				if (go == 3) {
					if (IntroAni < 5) {
						IntroAni++;
					} else {
						IntroAni = 1;
					}
				}
				if (go == 5) {
					if (IntroAni < 3) {
						IntroAni++;
					} else {
						IntroAni = 1;
					}
				}
				if (go == 7) {
					if (IntroAni < 2) {
						IntroAni++;
					} else {
						IntroAni = 1;
					}
				}
				break;
			case -1:

				PlaySound("menuup");

				// Up cycles the highlight the other way, wrapping from 1 to the last item.
				if (go == 3) {
					if (IntroAni > 1) {
						IntroAni--;
					} else {
						IntroAni = 5;
					}
				}
				if (go == 5) {
					if (IntroAni > 1) {
						IntroAni--;
					} else {
						IntroAni = 3;
					}
				}
				if (go == 7) {
					if (IntroAni > 1) {
						IntroAni--;
					} else {
						IntroAni = 2;
					}
				}
				break;
			case 49:
				if (go == 11) {
					if (Gim.Gsound < 5) {
						Gim.Gsound++;
					} else {
						Gim.Gsound = 0;
					}
				}
				// Digit n first highlights item n, and a second press while it is highlighted
				// activates it. IntroAni is only set when the state did not change.
				if (go == 3) {
					if (IntroAni == 1)
						go = 4;
				}
				if (go == 5) {
					if (IntroAni == 1) {
						go = 20;
						Gim.Score = 0;
						Gim.Steage = 1;
						Gim.SteageType = 1;
						Gim.bombs = 1;
					}
				}
				if (go == 7) {
					if (IntroAni == 1) {
						Gim.SteageType = 1;
						GDataLoad();
						Gim.Score = sco1;
						Gim.Steage = sta1;
						Gim.bombs = bombs1;
						go = 20;
					}
				}
				if (go == 3 || go == 5 || go == 7) {
					IntroAni = 1;
				}
				break;
			case 50:
				// Digit 2 works the same way for item 2: it opens the continue list, or starts or
				// continues play type 2.
				if (go == 3) {
					if (IntroAni == 2)
						go = 6;
				}
				if (go == 5) {
					if (IntroAni == 2) {
						go = 20;
						Gim.Score = 0;
						Gim.Steage = 1;
						Gim.SteageType = 2;
						Gim.bombs = 1;
					}
				}
				if (go == 7) {
					if (IntroAni == 2) {
						Gim.SteageType = 2;
						GDataLoad();
						Gim.Score = sco2;
						Gim.Steage = sta2;
						Gim.bombs = bombs2;
						go = 20;
					}
				}
				if (go == 3 || go == 5 || go == 7) {

					IntroAni = 2;
				}
				break;
			case 51:
				// Digit 3 opens the manual from the main menu or starts type 3 with one bomb from
				// the new-game list.
				if (go == 3) {
					if (IntroAni == 3) {
						go1 = -1;
						go = 8;
					}
				}
				if (go == 5) {
					if (IntroAni == 3) {
						go = 20;
						Gim.Score = 0;
						Gim.Steage = 1;
						Gim.SteageType = 3;
						Gim.bombs = 1;
					}
				}
				if (go == 3 || go == 5 || go == 7) {
					IntroAni = 3;
				}
				break;
			case 52:
				// Digits 4 and 5 act only on the main menu, for options and the exit prompt.
				if (go == 3) {
					if (IntroAni == 4) {
						go = 10;
					}
				}
				if (go == 3)
					IntroAni = 4;
				break;
			case 53:
				if (go == 3) {
					if (IntroAni == 5) {
						go1 = 0;
						go = 90;
						Gtime = 1;
					}
				}
				if (go == 3)
					IntroAni = 5;
				break;
			}
		}
	}

	public void start() {

		pThread = true;
		// The thread is created only on the first call.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	public void stop() {
		pThread = false;
		if (thread != null) {
			thread = null;
		}
	}

	/**
	 * Each pass asks for a repaint of the top sHeight rows and then sleeps 100 ms. Each repaint
	 * runs one paint step.
	 */
	public void run() {
		while (true) {
			repaint(0, 0, getWidth(), sHeight);
			try {
				Thread.sleep(100);
			} catch (Exception E) {
			}
		}
	}
}
