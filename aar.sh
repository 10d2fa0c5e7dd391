# Unpacks the AARs given as arguments into target/, then makes R and target/app.ap_ with aapt.
set -e
cd target
for a; do unzip -qo $a -d ${a##*/}; unzip -qo ${a##*/}/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /' *.aar/res/values/*.xml
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf ' -S %s' *.aar/res) -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J . --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' *.aar/A*|paste -sd:) -F app.ap_
javac -d classes $(find . -name R.java)
