import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

//ゲームデータの保存、読み込みを行う
class GameData {
	private RecordStore pstore = null;
	
	//ゲームデータをメンバー変数として保持する
	String userName;	//ユーザー名
	int stag1;
	int stag2;

	public GameData(){		//コンストラクタ
	}

	//コンストラクタ
	public GameData(String name){

			//open record store 
			try {
				// Passing true creates the store if it does not exist yet.
				pstore = RecordStore.openRecordStore(name, true);

			} catch (RecordStoreException e) {
				e.printStackTrace();
			}

	}

	public void GData(String name){

		//open record store 
		try {
			pstore = RecordStore.openRecordStore(name, true);

		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	//close record store
	public void closeRMS(){
		try {
			pstore.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	//レコードストアの削除
	public void deleteRMS(String name) {
		try {

			// A store must be closed before it can be deleted; deleting an open store fails.
			if ( pstore != null )
				this.closeRMS();
			RecordStore.deleteRecordStore(name);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	//レコードの削除
	public void deleteRecord(int num){
		try{
			pstore.deleteRecord(num);

		}catch (InvalidRecordIDException e0) {
		} catch (RecordStoreException e1) {
		}

	}
	
	
	// RMS store
	//
	public void saveRMS( int w_num, String userName, int stag1,int stag2 ) {
		// If serialising fails, rec stays null and the write below throws.
		byte[] rec = null;
		int numRecord = 0;
		try {
			//create recode data
			ByteArrayOutputStream bastream =
				new ByteArrayOutputStream();

			DataOutputStream dostream =
				new DataOutputStream(bastream);
			//データの保存
			dostream.writeUTF(userName);			//String型
			dostream.writeInt(stag1);		//int型
			dostream.writeInt(stag2);

			rec = bastream.toByteArray();
			bastream.close();

			numRecord = pstore.getNumRecords();
		} catch(Exception e) {
			e.printStackTrace();
		}

		// With fewer than three records, a slot beyond the records is added as the next record
		// and an existing slot w_num is replaced.
		if (numRecord < 3) {

			try {

				// Record IDs start at 1 and addRecord takes the next one, so slots are added in
				// order.
				if (pstore.getNumRecords() < w_num){
					//add recode data
					pstore.addRecord(rec, 0, rec.length);
				}else{
					//recode replace data
					pstore.setRecord(w_num, rec, 0, rec.length);
				}
				
			}catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			}catch (RecordStoreException e) {
				e.printStackTrace();
			}          

		}else{
			// Record w_num must already exist; setRecord does not create it.
			this.replaceRMS( w_num, rec, 0, rec.length );
		}
	}
	
	//record read data
	public int readRMS(int tag) {

		try {
			// On an empty store the fields keep their previous values and tag is still returned.
			if (pstore.getNumRecords() > 0){

				//get recode data
				byte[] recData = pstore.getRecord(tag);
				ByteArrayInputStream bastream =
					new ByteArrayInputStream(recData);
				DataInputStream distream =
					new DataInputStream(bastream);
				try{
					//データの読み込み
					userName = distream.readUTF();	//String型
					stag1 = distream.readInt();		//int型
					stag2 = distream.readInt();

				}catch(Exception e2)
				{
					bastream.close();
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		// The read values go to fields; the return value is only the given tag.
		return tag;
	}

	//名前の取得
	public String getUserName(){
		return userName;
	}

// recoede replace data
	public void replaceRMS( int num, byte[] data, int off, int len ) {
		try {
			pstore.setRecord(num, data, off, len);
		} catch(Exception ee) {	}
	}
	
	// ﾚｺｰﾄﾞを列挙 return RecordEnumeration
	public RecordEnumeration enumerate() throws RecordStoreNotOpenException {
		return pstore.enumerateRecords(null, null, false);
	}

}
